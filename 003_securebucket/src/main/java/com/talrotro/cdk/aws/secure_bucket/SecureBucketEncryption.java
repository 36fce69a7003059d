package com.talrotro.cdk.aws.secure_bucket;

import software.amazon.jsii.Jsii;

/**
 * Server-side encryption of a secure bucket.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-bucket.SecureBucketEncryption")
public enum SecureBucketEncryption {
    /** Encryption with keys managed by S3, the default. */
    S3_MANAGED,
    /** Encryption with a key managed by KMS. */
    KMS_MANAGED;
}
