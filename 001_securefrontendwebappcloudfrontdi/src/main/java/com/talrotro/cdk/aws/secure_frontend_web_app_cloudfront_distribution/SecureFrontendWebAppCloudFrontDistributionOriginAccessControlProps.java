/*
 * Defines the props struct for the origin access control variant and the two ways one gets filled.
 * Java callers call builder(), set values on the Builder and call build(), which copies them into
 * an immutable Jsii$Proxy that rejects missing required values. The jsii runtime instead builds a
 * Jsii$Proxy from an object reference and reads each field through Kernel.get. When the struct
 * crosses to the runtime, $jsii$toJson wraps the values under the type's fully qualified name, and
 * equals and hashCode compare by value, so two builds with the same inputs are equal.
 */
package com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.certificatemanager.ICertificate;
import software.amazon.awscdk.services.s3.IBucket;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * AWS CloudFront Origin Access Control secure frontend web app CloudFront distribution props.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-frontend-web-app-cloudfront-distribution.SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps")
@Jsii.Proxy(SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps.Jsii$Proxy.class)
public interface SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps extends JsiiSerializable {

    /**
     * A AWS Certificate Manager (ACM) certificate.
     *
     * @returns {@link ICertificate}
     */
    @NotNull ICertificate getCertificate();

    /**
     * A domain name.
     *
     * @returns {@link String}
     */
    @NotNull String getDomainName();

    /**
     * A AWS CloudFront origin access control id.
     *
     * @returns {@link String}
     */
    @NotNull String getOriginAccessControlId();

    /**
     * A S3 origin Bucket.
     *
     * @returns {@link IBucket}
     */
    @NotNull IBucket getOriginBucket();

    /**
     * A AWS CloudFront origin access type.
     *
     * @returns {@link S3OriginAccessType}
     */
    @NotNull S3OriginAccessType getS3OriginAccessType();

    /**
     * A S3 access log Bucket.
     *
     * @default null
     *
     * @returns {@link IBucket}
     */
    @Nullable
    default IBucket getAccessLogBucket() {
        // Implementations that do not override this report no access log bucket.
        return null;
    }

    /**
     * A CloudFront distribution comment.
     *
     * @default null
     *
     * @returns {@link String}
     */
    @Nullable
    default String getComment() {
        // Implementations that do not override this report no distribution comment.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps}
     */
    static Builder builder() {
        // Each call returns a fresh Builder, so separate structs never share builder state.
        return new Builder();
    }

    /**
     * A builder for {@link SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps}
     */
    final class Builder implements software.amazon.jsii.Builder<SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps> {

        /**
         * Builder fields stay unchecked until build(). The first five must be set by then, or the
         * Jsii$Proxy constructor throws NullPointerException naming the missing field.
         */
        ICertificate certificate;
        String domainName;
        String originAccessControlId;
        IBucket originBucket;
        S3OriginAccessType s3OriginAccessType;
        /**
         * The last two fields are optional and may remain null through build().
         */
        IBucket accessLogBucket;
        String comment;

        /**
         * Each setter overwrites any earlier value and returns this for chaining. A null passed to
         * a required setter is not rejected until build().
         */
        public Builder certificate(final @NotNull ICertificate certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder domainName(final @NotNull String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder originAccessControlId(final @NotNull String originAccessControlId) {
            this.originAccessControlId = originAccessControlId;
            return this;
        }

        public Builder originBucket(final @NotNull IBucket originBucket) {
            this.originBucket = originBucket;
            return this;
        }

        public Builder s3OriginAccessType(final @NotNull S3OriginAccessType s3OriginAccessType) {
            this.s3OriginAccessType = s3OriginAccessType;
            return this;
        }

        /**
         * Passing null clears a bucket set earlier, and build() accepts that.
         */
        public Builder accessLogBucket(final @Nullable IBucket accessLogBucket) {
            this.accessLogBucket = accessLogBucket;
            return this;
        }

        public Builder comment(final @Nullable String comment) {
            this.comment = comment;
            return this;
        }

        @Override
        public SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps build() {
            // The proxy copies the current values, so setter calls made on this Builder afterwards
            // do not change a struct already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps}
     */
    final class Jsii$Proxy extends JsiiObject implements SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps {

        /**
         * Each field is final and is set once by one of the two constructors below.
         */
        private final ICertificate certificate;
        private final String domainName;
        private final String originAccessControlId;
        private final IBucket originBucket;
        private final S3OriginAccessType s3OriginAccessType;
        private final IBucket accessLogBucket;
        private final String comment;

        /**
         * Runtime path: each field is fetched from the existing runtime object by its JSON key.
         * These are the same keys that $jsii$toJson writes.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);

            this.certificate = Kernel.get(this, "certificate", NativeType.forClass(ICertificate.class));
            this.domainName = Kernel.get(this, "domainName", NativeType.forClass(String.class));
            this.originAccessControlId = Kernel.get(this, "originAccessControlId", NativeType.forClass(String.class));
            this.originBucket = Kernel.get(this, "originBucket", NativeType.forClass(IBucket.class));
            this.s3OriginAccessType = Kernel.get(this, "s3OriginAccessType", NativeType.forClass(S3OriginAccessType.class));
            // Optional keys such as accessLogBucket and comment can come back null here.
            this.accessLogBucket = Kernel.get(this, "accessLogBucket", NativeType.forClass(IBucket.class));
            this.comment = Kernel.get(this, "comment", NativeType.forClass(String.class));
        }

        /**
         * Builder path: JSII mode creates no runtime object yet, so every value comes from the
         * builder.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Required fields are checked in declaration order. A builder missing both certificate
            // and domainName therefore fails with "certificate is required".
            this.certificate = Objects.requireNonNull(builder.certificate, "certificate is required");
            this.domainName = Objects.requireNonNull(builder.domainName, "domainName is required");
            this.originAccessControlId = Objects.requireNonNull(builder.originAccessControlId, "originAccessControlId is required");
            this.originBucket = Objects.requireNonNull(builder.originBucket, "originBucket is required");
            this.s3OriginAccessType = Objects.requireNonNull(builder.s3OriginAccessType, "s3OriginAccessType is required");
            // Optional fields are copied as is, including null.
            this.accessLogBucket = builder.accessLogBucket;
            this.comment = builder.comment;
        }

        /**
         * Getters return the stored values directly, with no further call to the runtime.
         */
        @Override
        public final ICertificate getCertificate() {
            return this.certificate;
        }

        @Override
        public final String getDomainName() {
            return this.domainName;
        }

        @Override
        public final String getOriginAccessControlId() {
            return this.originAccessControlId;
        }

        @Override
        public final IBucket getOriginBucket() {
            return this.originBucket;
        }

        @Override
        public final S3OriginAccessType getS3OriginAccessType() {
            return this.s3OriginAccessType;
        }

        @Override
        public final IBucket getAccessLogBucket() {
            return this.accessLogBucket;
        }

        @Override
        public final String getComment() {
            return this.comment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public JsonNode $jsii$toJson() {
            // Uses the jsii object mapper to turn each value, including the certificate and bucket
            // references, into a JSON tree for the runtime.
            ObjectMapper om = JsiiObjectMapper.INSTANCE;

            ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("certificate", om.valueToTree(this.getCertificate()));
            data.set("domainName", om.valueToTree(this.getDomainName()));
            data.set("originAccessControlId", om.valueToTree(this.getOriginAccessControlId()));
            data.set("originBucket", om.valueToTree(this.getOriginBucket()));
            data.set("s3OriginAccessType", om.valueToTree(this.getS3OriginAccessType()));
            // A null optional field is left out of the data instead of being written as JSON null.
            // A struct with neither a log bucket nor a comment has exactly five data keys.
            if (this.getAccessLogBucket() != null) {
                data.set("accessLogBucket", om.valueToTree(this.getAccessLogBucket()));
            }
            if (this.getComment() != null) {
                data.set("comment", om.valueToTree(this.getComment()));
            }

            // Wraps the data as {"$jsii.struct": {"fqn": ..., "data": {...}}}. The fqn string is
            // the same one named in this interface's @Jsii annotation.
            ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@talrotro/aws-secure-frontend-web-app-cloudfront-distribution.SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps"));
            struct.set("data", data);

            ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            // Equality is by value across all seven fields. Because of the exact class check, a
            // proxy equals only another Jsii$Proxy of this same struct, never some other
            // implementation of the interface.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Jsii$Proxy that = (Jsii$Proxy) o;

            // Builder-made proxies hold non-null required fields, so those fields are compared
            // directly.
            if (!certificate.equals(that.certificate)) return false;
            if (!domainName.equals(that.domainName)) return false;
            if (!originAccessControlId.equals(that.originAccessControlId)) return false;
            if (!originBucket.equals(that.originBucket)) return false;
            if (!s3OriginAccessType.equals(that.s3OriginAccessType)) return false;
            // Two optional values match when both are null or when both are set and equal.
            if (this.accessLogBucket != null ? !this.accessLogBucket.equals(that.accessLogBucket) : that.accessLogBucket != null) return false;
            return this.comment != null ? this.comment.equals(that.comment) : that.comment == null;
        }

        @Override
        public final int hashCode() {
            // Hashes the same seven fields that equals compares, in the same order, with the usual
            // multiplier of 31, so equal proxies get equal hashes. A null optional field adds 0;
            // for example, with no comment the last step is just 31 times the running result.
            int result = this.certificate.hashCode();
            result = 31 * result + (this.domainName.hashCode());
            result = 31 * result + (this.originAccessControlId.hashCode());
            result = 31 * result + (this.originBucket.hashCode());
            result = 31 * result + (this.s3OriginAccessType.hashCode());
            result = 31 * result + (this.accessLogBucket != null ? this.accessLogBucket.hashCode() : 0);
            result = 31 * result + (this.comment != null ? this.comment.hashCode() : 0);
            return result;
        }
    }
}
