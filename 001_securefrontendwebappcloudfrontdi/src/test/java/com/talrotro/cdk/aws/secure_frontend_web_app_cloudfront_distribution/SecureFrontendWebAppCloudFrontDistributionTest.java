/*
 * Checks that the distribution construct, given either of its two props types, synthesizes a
 * CloudFront distribution and an origin bucket policy of the expected shape, and that it refuses
 * incomplete or foreign props. Each test adds its construct to the stack, certificate and origin
 * bucket held in instance fields, then reads the synthesized template back. servedSecurely builds
 * the part of the distribution config that both origin access types share, and the test merges it
 * with the access-specific origin keys. getAtt matches attribute references by logical ID prefix.
 */
package com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.certificatemanager.Certificate;
import software.amazon.awscdk.services.certificatemanager.ICertificate;
import software.amazon.awscdk.services.cloudfront.OriginAccessIdentity;
import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.awscdk.services.s3.ObjectOwnership;

class SecureFrontendWebAppCloudFrontDistributionTest {

    /**
     * The ARN is compared literally in ViewerCertificate, so the imported certificate must pass it
     * into the template unchanged.
     */
    private static final String CERTIFICATE_ARN = "arn:aws:acm:us-east-1:123456789012:certificate/abc";

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so every test
     * gets its own stack and can reuse the construct IDs "Site", "Origin" and "Certificate".
     */
    private final Stack stack = new Stack();
    private final ICertificate certificate = Certificate.fromCertificateArn(stack, "Certificate", CERTIFICATE_ARN);
    private final Bucket originBucket = new Bucket(stack, "Origin");

    /**
     * CDK logical IDs add a hash suffix to the construct ID, so only the prefix can be matched;
     * for example "Origin" matches a logical ID such as "Origin" followed by hex digits.
     */
    private static Object getAtt(final String logicalIdPrefix, final String attribute) {
        return Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp(logicalIdPrefix + ".*"), attribute));
    }

    /** Aliases, certificate, HTTPS redirect and index.html, which both origin access types share, over the origin. */
    private static Map<String, Object> servedSecurely(final Map<String, Object> originAccess) {
        // Callers pass Map.of maps, which are immutable, so the keys are copied into a HashMap
        // before DomainName is added.
        Map<String, Object> origin = new HashMap<>(originAccess);
        origin.put("DomainName", getAtt("Origin", "RegionalDomainName"));
        // Callers wrap this in Match.objectLike, so the distribution config may hold keys beyond
        // these five; the origin list must hold exactly one origin.
        return Map.of(
            "Aliases", List.of("www.example.com"),
            "ViewerCertificate", Map.of("AcmCertificateArn", CERTIFICATE_ARN, "MinimumProtocolVersion", "TLSv1.2_2021"),
            "DefaultCacheBehavior", Map.of("ViewerProtocolPolicy", "redirect-to-https"),
            "DefaultRootObject", "index.html",
            "Origins", List.of(Match.objectLike(origin)));
    }

    @Test
    void identityServesBucketThroughIdentityAndLogs() {
        OriginAccessIdentity identity = new OriginAccessIdentity(stack, "Identity");
        Bucket logs = Bucket.Builder.create(stack, "Logs").objectOwnership(ObjectOwnership.BUCKET_OWNER_PREFERRED).build();

        // Identity path: an existing identity, a log bucket and a comment are all supplied.
        new SecureFrontendWebAppCloudFrontDistribution(stack, "Site", SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps.builder()
            .certificate(certificate)
            .domainName("www.example.com")
            .originAccessIdentity(identity)
            .originBucket(originBucket)
            .s3OriginAccessType(S3OriginAccessType.ORIGIN_ACCESS_IDENTITY)
            .accessLogBucket(logs)
            .comment("frontend")
            .build());

        Template template = Template.fromStack(stack);
        // The identity reaches the origin as a join of the fixed CloudFront prefix and a Ref to
        // the identity resource.
        template.hasResourceProperties("AWS::CloudFront::Distribution", Map.of("DistributionConfig", Match.objectLike(servedSecurely(Map.of(
            "S3OriginConfig", Map.of("OriginAccessIdentity", Map.of("Fn::Join", List.of("",
                List.of("origin-access-identity/cloudfront/", Map.of("Ref", Match.stringLikeRegexp("Identity.*")))))))))));
        // Optional logging targets the log bucket's regional domain name, and the comment passes
        // through as given.
        template.hasResourceProperties("AWS::CloudFront::Distribution", Map.of("DistributionConfig", Map.of(
            "Logging", Map.of("Bucket", getAtt("Logs", "RegionalDomainName")),
            "Comment", "frontend")));
        // With an identity, read access is granted by the identity's S3 canonical user ID.
        template.hasResourceProperties("AWS::S3::BucketPolicy", Map.of(
            "Bucket", Map.of("Ref", Match.stringLikeRegexp("Origin.*")),
            "PolicyDocument", Map.of("Statement", List.of(Map.of(
                "Action", "s3:GetObject", "Effect", "Allow",
                "Principal", Map.of("CanonicalUser", getAtt("Identity", "S3CanonicalUserId")))))));
    }

    @Test
    void controlServesBucketThroughControlIdForThisDistribution() {
        // Control path: only a control ID string is given, with no identity, log bucket or
        // comment.
        new SecureFrontendWebAppCloudFrontDistribution(stack, "Site", SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps.builder()
            .certificate(certificate)
            .domainName("www.example.com")
            .originAccessControlId("E2OACID")
            .originBucket(originBucket)
            .s3OriginAccessType(S3OriginAccessType.ORIGIN_ACCESS_CONTROL)
            .build());

        Template template = Template.fromStack(stack);
        // The control path must not create an identity resource of its own.
        template.resourceCountIs("AWS::CloudFront::CloudFrontOriginAccessIdentity", 0);
        template.hasResourceProperties("AWS::CloudFront::Distribution", Map.of("DistributionConfig", Match.objectLike(servedSecurely(Map.of(
            "OriginAccessControlId", "E2OACID",
            "S3OriginConfig", Map.of("OriginAccessIdentity", ""))))));
        // Omitted optional props leave Logging and Comment out of the config altogether.
        template.hasResourceProperties("AWS::CloudFront::Distribution", Map.of("DistributionConfig", Map.of(
            "Logging", Match.absent(), "Comment", Match.absent())));
        // The grant goes to the CloudFront service principal but is limited by SourceArn to this
        // distribution; arrayWith is used because the joined ARN also holds other pieces around
        // ":distribution/" and the Ref.
        template.hasResourceProperties("AWS::S3::BucketPolicy", Map.of(
            "Bucket", Map.of("Ref", Match.stringLikeRegexp("Origin.*")),
            "PolicyDocument", Map.of("Statement", List.of(Map.of(
                "Action", "s3:GetObject", "Effect", "Allow",
                "Principal", Map.of("Service", "cloudfront.amazonaws.com"),
                "Condition", Map.of("StringEquals", Map.of("AWS:SourceArn", Map.of("Fn::Join", List.of("",
                    Match.arrayWith(List.of(":distribution/", Map.of("Ref", Match.stringLikeRegexp("Site.*")))))))))))));
    }

    @Test
    void propsMissingCertificateOrOfNeitherTypeAreRefused() {
        SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps.Builder noCertificate =
            SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps.builder()
                .domainName("www.example.com")
                .originAccessControlId("E2OACID")
                .originBucket(originBucket)
                .s3OriginAccessType(S3OriginAccessType.ORIGIN_ACCESS_CONTROL);
        // The builder checks required fields in build and names the missing one in the exception
        // message.
        assertEquals("certificate is required", assertThrows(NullPointerException.class, noCertificate::build).getMessage());

        // Props that are neither of the two props types are rejected when the construct is
        // created.
        assertThrows(IllegalArgumentException.class, () -> new SecureFrontendWebAppCloudFrontDistribution(stack, "Site", "props"));
    }
}
