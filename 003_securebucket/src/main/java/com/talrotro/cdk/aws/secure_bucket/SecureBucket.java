package com.talrotro.cdk.aws.secure_bucket;

import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObjectRef;

/**
 * An S3 bucket with all public access blocked, SSL enforced and server-side encryption.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-bucket.SecureBucket")
public class SecureBucket extends Bucket {

    /**
     * Wraps an object that already exists behind jsii.
     */
    protected SecureBucket(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass create the object later through its own engine call.
     */
    protected SecureBucket(final InitializationMode initializationMode) {
        super(initializationMode);
    }
}
