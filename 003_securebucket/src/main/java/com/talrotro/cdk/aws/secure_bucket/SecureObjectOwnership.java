package com.talrotro.cdk.aws.secure_bucket;

import software.amazon.jsii.Jsii;

/**
 * Object ownership of a secure bucket.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-bucket.SecureObjectOwnership")
public enum SecureObjectOwnership {
    /** ACLs are disabled, and the bucket owner owns every object; the default. */
    BUCKET_OWNER_ENFORCED,
    /** The bucket owner owns objects written with the bucket-owner-full-control ACL. */
    BUCKET_OWNER_PREFERRED,
    /** The writer owns the object. */
    OBJECT_WRITER;
}
