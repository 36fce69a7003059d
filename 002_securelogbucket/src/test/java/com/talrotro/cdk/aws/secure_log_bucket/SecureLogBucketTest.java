/*
 * Checks that the log bucket construct synthesizes a single S3 bucket with public access blocked,
 * encryption, object ownership, an optional name and optional storage-class transitions, plus a
 * policy denying non-TLS access, and that the transition property demands every day count. Helper
 * methods build the expected template fragments, so each test reads as a list of bucket
 * properties. One test sets every option through the builder, and another passes no props and
 * checks the defaults.
 */
package com.talrotro.cdk.aws.secure_log_bucket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.talrotro.cdk.aws.secure_bucket.SecureBucketEncryption;
import com.talrotro.cdk.aws.secure_bucket.SecureObjectOwnership;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;

class SecureLogBucketTest {

    /**
     * All four public access block flags must be true.
     */
    private static final Map<String, Object> PUBLIC_ACCESS_BLOCKED = Map.of("PublicAccessBlockConfiguration", Map.of(
        "BlockPublicAcls", true, "BlockPublicPolicy", true, "IgnorePublicAcls", true, "RestrictPublicBuckets", true));

    /**
     * Any S3 action is denied when aws:SecureTransport is the string "false", which is how the
     * condition appears in the template.
     */
    private static void assertSslEnforced(final Template template) {
        template.hasResourceProperties("AWS::S3::BucketPolicy", Map.of("PolicyDocument", Map.of("Statement", List.of(Map.of(
            "Action", "s3:*", "Effect", "Deny", "Condition", Map.of("Bool", Map.of("aws:SecureTransport", "false")))))));
    }

    /**
     * The template names the algorithm "AES256" for S3-managed keys and "aws:kms" for KMS, as the
     * two tests pass.
     */
    private static Map<String, Object> sse(final String algorithm) {
        return Map.of("BucketEncryption", Map.of("ServerSideEncryptionConfiguration",
            List.of(Map.of("ServerSideEncryptionByDefault", Map.of("SSEAlgorithm", algorithm)))));
    }

    private static Map<String, Object> ownership(final String ownership) {
        return Map.of("OwnershipControls", Map.of("Rules", List.of(Map.of("ObjectOwnership", ownership))));
    }

    @Test
    void builderGivesNamedEncryptedBucketWithTransitions() {
        Stack stack = new Stack();
        SecureLogBucket.Builder.create(stack, "Logs")
            .bucketName("access-logs")
            .changeClassTransition(StorageClassTransitionProperty.builder()
                .infrequentAccessDays(30).intelligentTieringDays(60).glacierDays(90).deepArchiveDays(180).build())
            .encryption(SecureBucketEncryption.KMS_MANAGED)
            .objectOwnership(SecureObjectOwnership.OBJECT_WRITER)
            .build();

        Template template = Template.fromStack(stack);
        // Exactly one bucket: the construct is the bucket itself and adds no second bucket.
        template.resourceCountIs("AWS::S3::Bucket", 1);
        template.hasResourceProperties("AWS::S3::Bucket", Match.objectLike(Map.of("BucketName", "access-logs")));
        template.hasResourceProperties("AWS::S3::Bucket", PUBLIC_ACCESS_BLOCKED);
        template.hasResourceProperties("AWS::S3::Bucket", sse("aws:kms"));
        template.hasResourceProperties("AWS::S3::Bucket", ownership("ObjectWriter"));
        // All four transitions sit in one enabled rule, each keeping the day count given in the
        // builder: 30, 60, 90 and 180.
        template.hasResourceProperties("AWS::S3::Bucket", Map.of("LifecycleConfiguration", Map.of("Rules", List.of(Map.of(
            "Status", "Enabled",
            "Transitions", List.of(
                Map.of("StorageClass", "STANDARD_IA", "TransitionInDays", 30),
                Map.of("StorageClass", "INTELLIGENT_TIERING", "TransitionInDays", 60),
                Map.of("StorageClass", "GLACIER", "TransitionInDays", 90),
                Map.of("StorageClass", "DEEP_ARCHIVE", "TransitionInDays", 180)))))));
        assertSslEnforced(template);
    }

    @Test
    void noPropsGivesS3ManagedOwnerPreferredBucketWithoutLifecycleRule() {
        Stack stack = new Stack();
        // With no props, the expected defaults are S3-managed encryption, BucketOwnerPreferred
        // ownership, no lifecycle rule and no bucket name.
        new SecureLogBucket(stack, "Plain");

        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::S3::Bucket", PUBLIC_ACCESS_BLOCKED);
        template.hasResourceProperties("AWS::S3::Bucket", sse("AES256"));
        template.hasResourceProperties("AWS::S3::Bucket", ownership("BucketOwnerPreferred"));
        template.hasResourceProperties("AWS::S3::Bucket", Map.of("LifecycleConfiguration", Match.absent(), "BucketName", Match.absent()));
        assertSslEnforced(template);
    }

    @Test
    void transitionMissingADayCountIsRefused() {
        // The setters are called in a different order and intelligentTieringDays is left out.
        StorageClassTransitionProperty.Builder builder = StorageClassTransitionProperty.builder()
            .deepArchiveDays(180).glacierDays(90).infrequentAccessDays(30);

        // build fails on the first missing day count, and its message names the missing field.
        assertEquals("intelligentTieringDays is required", assertThrows(NullPointerException.class, builder::build).getMessage());
    }
}
