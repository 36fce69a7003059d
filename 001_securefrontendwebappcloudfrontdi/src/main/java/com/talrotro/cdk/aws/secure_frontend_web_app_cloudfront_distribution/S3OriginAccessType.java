/*
 * Enumerates the two S3 origin access types that both props structs carry in their
 * s3OriginAccessType field.
 */
package com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution;

import software.amazon.jsii.Jsii;

/**
 * CloudFront S3 Origin access type.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-frontend-web-app-cloudfront-distribution.S3OriginAccessType")
public enum S3OriginAccessType {
    ORIGIN_ACCESS_IDENTITY,
    ORIGIN_ACCESS_CONTROL;
}
