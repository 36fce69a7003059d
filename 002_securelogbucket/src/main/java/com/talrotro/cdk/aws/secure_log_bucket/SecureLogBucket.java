/*
 * Creates a log bucket construct through the jsii runtime, and this Java object acts as its
 * handle. The public constructors null-check scope and id, then pass them and the optional props
 * to JsiiEngine.createNewObject, which binds the new runtime object to this instance. Builder
 * gathers props lazily in a SecureLogBucketProps.Builder, and build() calls the three-argument
 * constructor, passing null props if no setter ran. The protected constructors either wrap an
 * existing runtime reference or leave object creation to a subclass.
 */
package com.talrotro.cdk.aws.secure_log_bucket;

import com.talrotro.cdk.aws.secure_bucket.SecureBucket;
import com.talrotro.cdk.aws.secure_bucket.SecureBucketEncryption;
import com.talrotro.cdk.aws.secure_bucket.SecureObjectOwnership;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-log-bucket.SecureLogBucket")
public class SecureLogBucket extends SecureBucket {

    /**
     * Wraps an object that already exists in the runtime instead of creating a new one.
     */
    protected SecureLogBucket(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected SecureLogBucket(final InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * A null scope or id throws NullPointerException with the message given here before anything
     * reaches the runtime; props may be null and is passed on as is.
     */
    public SecureLogBucket(@NotNull final Construct scope, @NotNull final String id, @Nullable final SecureLogBucketProps props) {
        super(InitializationMode.JSII);
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), props });
    }

    public SecureLogBucket(@NotNull final Construct scope, @NotNull final String id) {
        super(InitializationMode.JSII);
        // Sends only two arguments, so the runtime gets no props argument at all rather than an
        // explicit null.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required") });
    }

    public static final class Builder implements software.amazon.jsii.Builder<SecureLogBucket> {

        public static Builder create(final Construct scope, final String id) {
            return new Builder(scope, id);
        }

        private Builder(final Construct scope, final String id) {
            this.scope = scope;
            this.id = id;
        }

        private final Construct scope;
        private final String id;
        /**
         * Stays null until the first setter call, when props() creates it; while it is still null,
         * build() sends null props.
         */
        private SecureLogBucketProps.Builder props;

        /** The bucket name. */
        public Builder bucketName(String bucketName) {
            this.props().bucketName(bucketName);
            return this;
        }

        /** Storage class transitions. */
        public Builder changeClassTransition(StorageClassTransitionProperty changeClassTransition) {
            this.props().changeClassTransition(changeClassTransition);
            return this;
        }

        /** Bucket encryption. */
        public Builder encryption(SecureBucketEncryption encryption) {
            this.props().encryption(encryption);
            return this;
        }

        /** Specifies an object's ownership settings. */
        public Builder objectOwnership(SecureObjectOwnership objectOwnership) {
            this.props().objectOwnership(objectOwnership);
            return this;
        }

        @Override
        public SecureLogBucket build() {
            // create() checks nothing, so a null scope or id fails only here, inside the
            // constructor's requireNonNull.
            return new SecureLogBucket(this.scope, this.id, this.props != null ? this.props.build() : null);
        }

        private SecureLogBucketProps.Builder props() {
            if (this.props == null) {
                this.props = new SecureLogBucketProps.Builder();
            }
            return this.props;
        }
    }
}
