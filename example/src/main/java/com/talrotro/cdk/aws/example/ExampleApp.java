/*
 * Builds a CDK app with one stack that serves an origin bucket through the secure CloudFront
 * distribution, using an origin access identity and sending its access logs to a secure log
 * bucket. The log bucket is created first so it can be passed into the distribution props, while
 * the certificate, identity and origin bucket are created inline in the same stack. The app is
 * then synthesized and the path of the stack's template is printed.
 */
package com.talrotro.cdk.aws.example;

import com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution.S3OriginAccessType;
import com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution.SecureFrontendWebAppCloudFrontDistribution;
import com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution.SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps;
import com.talrotro.cdk.aws.secure_log_bucket.SecureLogBucket;
import com.talrotro.cdk.aws.secure_log_bucket.StorageClassTransitionProperty;

import java.nio.file.Paths;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.certificatemanager.Certificate;
import software.amazon.awscdk.services.cloudfront.OriginAccessIdentity;
import software.amazon.awscdk.services.s3.Bucket;

/**
 * A CDK app: a frontend web app's bucket served by a secure CloudFront distribution through an origin access
 * identity, its access logs written to a secure log bucket. Synthesizing needs no AWS account.
 */
public final class ExampleApp {

    public static void main(final String[] args) {
        // A relative outdir is resolved against the working directory at run time.
        App app = App.Builder.create().outdir("cdk.out").build();
        Stack stack = new Stack(app, "SecureFrontendWebAppExample");

        // Log objects move to cheaper storage classes after 30, 60, 90 and 180 days.
        SecureLogBucket accessLogBucket = SecureLogBucket.Builder.create(stack, "AccessLogBucket")
            .changeClassTransition(StorageClassTransitionProperty.builder()
                .infrequentAccessDays(30)
                .intelligentTieringDays(60)
                .glacierDays(90)
                .deepArchiveDays(180)
                .build())
            .build();

        // The identity props type is paired with the ORIGIN_ACCESS_IDENTITY access type and an
        // identity from this stack.
        new SecureFrontendWebAppCloudFrontDistribution(stack, "Distribution",
            SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps.builder()
                .certificate(Certificate.fromCertificateArn(stack, "Certificate",
                    "arn:aws:acm:us-east-1:123456789012:certificate/11111111-2222-3333-4444-555555555555"))
                .domainName("www.example.com")
                .originAccessIdentity(new OriginAccessIdentity(stack, "OriginAccessIdentity"))
                .originBucket(new Bucket(stack, "OriginBucket"))
                .s3OriginAccessType(S3OriginAccessType.ORIGIN_ACCESS_IDENTITY)
                .accessLogBucket(accessLogBucket)
                .comment("Secure frontend web app example")
                .build());

        // synth writes the cloud assembly to cdk.out, and the stack artifact is found by the
        // stack's name, which is its construct ID here.
        String template = app.synth().getStackByName(stack.getStackName()).getTemplateFullPath();
        System.out.println("Wrote the CloudFormation template to " + Paths.get(template).toAbsolutePath());
    }
}
