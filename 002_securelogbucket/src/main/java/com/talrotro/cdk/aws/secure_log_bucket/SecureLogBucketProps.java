/*
 * Defines the optional settings for a log bucket as a jsii struct, and every getter defaults to
 * null so any field can be left out. Builder holds the four values in package-private fields, and
 * build() copies them into an immutable Jsii$Proxy. A proxy is filled either from a Builder or,
 * when it wraps an existing runtime reference, by reading each property through Kernel.get.
 * $jsii$toJson serializes only the non-null fields. equals and hashCode compare all four fields
 * and treat null as a value.
 */
package com.talrotro.cdk.aws.secure_log_bucket;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talrotro.cdk.aws.secure_bucket.SecureBucketEncryption;
import com.talrotro.cdk.aws.secure_bucket.SecureObjectOwnership;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Names Jsii$Proxy as the class jsii uses for values of this interface.
 */
@Jsii.Proxy(SecureLogBucketProps.Jsii$Proxy.class)
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-log-bucket.SecureLogBucketProps")
public interface SecureLogBucketProps extends JsiiSerializable {

    /** The bucket name. */
    @Nullable
    default String getBucketName() {
        // Each getter defaults to null so callers can leave any option out; the proxy below
        // overrides all four with its stored values.
        return null;
    }

    /** Storage class transitions. */
    @Nullable
    default StorageClassTransitionProperty getChangeClassTransition() {
        return null;
    }

    /** Bucket encryption. */
    @Nullable
    default SecureBucketEncryption getEncryption() {
        return null;
    }

    /** Specifies an object's ownership settings. */
    @Nullable
    default SecureObjectOwnership getObjectOwnership() {
        return null;
    }

    static Builder builder() {
        return new Builder();
    }

    public final static class Builder implements software.amazon.jsii.Builder<SecureLogBucketProps> {
        /**
         * Package-private so the Jsii$Proxy constructor can read them directly; all start null and
         * any of them may stay null.
         */
        String bucketName;
        StorageClassTransitionProperty changeClassTransition;
        SecureBucketEncryption encryption;
        SecureObjectOwnership objectOwnership;

        /** The bucket name. */
        public Builder bucketName(String bucketName) {
            // Does no validation: null is accepted, and calling a setter again replaces the
            // earlier value.
            this.bucketName = bucketName;
            return this;
        }

        /** Storage class transitions. */
        public Builder changeClassTransition(StorageClassTransitionProperty changeClassTransition) {
            this.changeClassTransition = changeClassTransition;
            return this;
        }

        /** Bucket encryption. */
        public Builder encryption(SecureBucketEncryption encryption) {
            this.encryption = encryption;
            return this;
        }

        /** Specifies an object's ownership settings. */
        public Builder objectOwnership(SecureObjectOwnership objectOwnership) {
            this.objectOwnership = objectOwnership;
            return this;
        }

        @Override
        public SecureLogBucketProps build() {
            // The proxy copies the four references at this point, so later setter calls on this
            // Builder don't change props already built, and one Builder can build several props
            // objects.
            return new Jsii$Proxy(this);
        }
    }

    final static class Jsii$Proxy extends JsiiObject implements SecureLogBucketProps {

        private final String bucketName;
        private final StorageClassTransitionProperty changeClassTransition;
        private final SecureBucketEncryption encryption;
        private final SecureObjectOwnership objectOwnership;

        /**
         * Fetches each property once from the runtime object; after that the getters return these
         * cached values and make no further runtime calls.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.bucketName = Kernel.get(this, "bucketName", NativeType.forClass(String.class));
            this.changeClassTransition = Kernel.get(this, "changeClassTransition", NativeType.forClass(StorageClassTransitionProperty.class));
            this.encryption = Kernel.get(this, "encryption", NativeType.forClass(SecureBucketEncryption.class));
            this.objectOwnership = Kernel.get(this, "objectOwnership", NativeType.forClass(SecureObjectOwnership.class));
        }

        /**
         * Takes the Builder's values as they are, with no null checks, since every field is
         * optional.
         */
        protected Jsii$Proxy(final SecureLogBucketProps.Builder builder) {
            super(InitializationMode.JSII);
            this.bucketName = builder.bucketName;
            this.changeClassTransition = builder.changeClassTransition;
            this.encryption = builder.encryption;
            this.objectOwnership = builder.objectOwnership;
        }

        @Override
        public final String getBucketName() {
            return this.bucketName;
        }

        @Override
        public final StorageClassTransitionProperty getChangeClassTransition() {
            return this.changeClassTransition;
        }

        @Override
        public final SecureBucketEncryption getEncryption() {
            return this.encryption;
        }

        @Override
        public final SecureObjectOwnership getObjectOwnership() {
            return this.objectOwnership;
        }

        /**
         * Wraps the fields as {"$jsii.struct": {"fqn": ..., "data": {...}}}. For example, props
         * with only bucketName "logs" set yield data {"bucketName":"logs"} and no other keys.
         */
        @Override
        public JsonNode $jsii$toJson() {
            ObjectMapper om = JsiiObjectMapper.INSTANCE;

            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Null fields are left out of data rather than written as JSON null, so unset options
            // stay absent.
            if (this.getBucketName() != null) {
                data.set("bucketName", om.valueToTree(this.getBucketName()));
            }
            if (this.getChangeClassTransition() != null) {
                data.set("changeClassTransition", om.valueToTree(this.getChangeClassTransition()));
            }
            if (this.getEncryption() != null) {
                data.set("encryption", om.valueToTree(this.getEncryption()));
            }
            if (this.getObjectOwnership() != null) {
                data.set("objectOwnership", om.valueToTree(this.getObjectOwnership()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Same fqn string as the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@talrotro/aws-secure-log-bucket.SecureLogBucketProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass check means only another Jsii$Proxy can be equal; a different
            // implementation of SecureLogBucketProps with the same values is not.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Null-safe field comparison: two nulls match, and null against a value does not.
            if (this.bucketName != null ? !this.bucketName.equals(that.bucketName) : that.bucketName != null) return false;
            if (this.changeClassTransition != null ? !this.changeClassTransition.equals(that.changeClassTransition) : that.changeClassTransition != null) return false;
            if (this.encryption != null ? !this.encryption.equals(that.encryption) : that.encryption != null) return false;
            return this.objectOwnership != null ? this.objectOwnership.equals(that.objectOwnership) : that.objectOwnership == null;
        }

        @Override
        public final int hashCode() {
            // Combines field hashes with multiplier 31 and uses 0 for null, matching equals. With
            // only bucketName set and its hash h, the result is 31*31*31*h = 29791*h, wrapping on
            // int overflow; all fields null give 0.
            int result = this.bucketName != null ? this.bucketName.hashCode() : 0;
            result = 31 * result + (this.changeClassTransition != null ? this.changeClassTransition.hashCode() : 0);
            result = 31 * result + (this.encryption != null ? this.encryption.hashCode() : 0);
            result = 31 * result + (this.objectOwnership != null ? this.objectOwnership.hashCode() : 0);
            return result;
        }
    }
}
