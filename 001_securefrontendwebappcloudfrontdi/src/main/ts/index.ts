import {
  aws_certificatemanager as acm,
  aws_cloudfront as cloudfront,
  aws_cloudfront_origins as origins,
  aws_s3 as s3,
} from 'aws-cdk-lib';
import { Construct } from 'constructs';

/**
 * CloudFront S3 Origin access type.
 */
export enum S3OriginAccessType {
  ORIGIN_ACCESS_IDENTITY = 'ORIGIN_ACCESS_IDENTITY',
  ORIGIN_ACCESS_CONTROL = 'ORIGIN_ACCESS_CONTROL',
}

/**
 * AWS CloudFront Origin Access Identity secure frontend web app CloudFront distribution props.
 */
export interface SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps {
  /** A AWS Certificate Manager (ACM) certificate. */
  readonly certificate: acm.ICertificate;
  /** A domain name. */
  readonly domainName: string;
  /** A AWS CloudFront origin access identity. */
  readonly originAccessIdentity: cloudfront.IOriginAccessIdentity;
  /** A S3 origin Bucket. */
  readonly originBucket: s3.IBucket;
  /** A AWS CloudFront origin access type. */
  readonly s3OriginAccessType: S3OriginAccessType;
  /** A S3 access log Bucket. @default - no access logs */
  readonly accessLogBucket?: s3.IBucket;
  /** A CloudFront distribution comment. @default - no comment */
  readonly comment?: string;
}

/**
 * AWS CloudFront Origin Access Control secure frontend web app CloudFront distribution props.
 */
export interface SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps {
  /** A AWS Certificate Manager (ACM) certificate. */
  readonly certificate: acm.ICertificate;
  /** A domain name. */
  readonly domainName: string;
  /** A AWS CloudFront origin access control id. */
  readonly originAccessControlId: string;
  /** A S3 origin Bucket. */
  readonly originBucket: s3.IBucket;
  /** A AWS CloudFront origin access type. */
  readonly s3OriginAccessType: S3OriginAccessType;
  /** A S3 access log Bucket. @default - no access logs */
  readonly accessLogBucket?: s3.IBucket;
  /** A CloudFront distribution comment. @default - no comment */
  readonly comment?: string;
}

/**
 * A secure frontend web app CloudFront distribution.
 */
export class SecureFrontendWebAppCloudFrontDistribution extends cloudfront.Distribution {
  constructor(
    scope: Construct,
    id: string,
    props: SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps | SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps,
  ) {
    // The struct's name does not cross jsii, so the required access type picks the origin.
    const origin = props.s3OriginAccessType === S3OriginAccessType.ORIGIN_ACCESS_CONTROL
      ? origins.S3BucketOrigin.withOriginAccessControl(props.originBucket, {
        originAccessControl: cloudfront.S3OriginAccessControl.fromOriginAccessControlId(scope, `${id}OriginAccessControl`,
          (props as SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps).originAccessControlId),
      })
      : origins.S3BucketOrigin.withOriginAccessIdentity(props.originBucket, {
        originAccessIdentity: (props as SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps).originAccessIdentity,
      });
    super(scope, id, {
      defaultBehavior: {
        origin,
        viewerProtocolPolicy: cloudfront.ViewerProtocolPolicy.REDIRECT_TO_HTTPS,
      },
      domainNames: [props.domainName],
      certificate: props.certificate,
      minimumProtocolVersion: cloudfront.SecurityPolicyProtocol.TLS_V1_2_2021,
      defaultRootObject: 'index.html',
      logBucket: props.accessLogBucket,
      comment: props.comment,
    });
  }
}
