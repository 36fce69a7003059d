import { aws_s3 as s3 } from 'aws-cdk-lib';
import { Construct } from 'constructs';

/**
 * Server-side encryption of a secure bucket.
 */
export enum SecureBucketEncryption {
  /** Encryption with keys managed by S3. */
  S3_MANAGED = 'S3_MANAGED',
  /** Encryption with a key managed by KMS. */
  KMS_MANAGED = 'KMS_MANAGED',
}

/**
 * Object ownership of a secure bucket.
 */
export enum SecureObjectOwnership {
  /** ACLs are disabled, and the bucket owner owns every object. */
  BUCKET_OWNER_ENFORCED = 'BUCKET_OWNER_ENFORCED',
  /** The bucket owner owns objects written with the bucket-owner-full-control ACL. */
  BUCKET_OWNER_PREFERRED = 'BUCKET_OWNER_PREFERRED',
  /** The writer owns the object. */
  OBJECT_WRITER = 'OBJECT_WRITER',
}

/**
 * Secure bucket props.
 */
export interface SecureBucketProps {
  /** The bucket name. @default - a generated name */
  readonly bucketName?: string;
  /** Bucket encryption. @default S3_MANAGED */
  readonly encryption?: SecureBucketEncryption;
  /** Specifies an object's ownership settings. @default BUCKET_OWNER_ENFORCED */
  readonly objectOwnership?: SecureObjectOwnership;
}

/**
 * An S3 bucket with all public access blocked, SSL enforced and server-side encryption.
 */
export class SecureBucket extends s3.Bucket {
  constructor(scope: Construct, id: string, props: SecureBucketProps = {}) {
    super(scope, id, {
      bucketName: props.bucketName,
      blockPublicAccess: s3.BlockPublicAccess.BLOCK_ALL,
      enforceSSL: true,
      encryption: props.encryption === SecureBucketEncryption.KMS_MANAGED ? s3.BucketEncryption.KMS_MANAGED : s3.BucketEncryption.S3_MANAGED,
      objectOwnership: s3.ObjectOwnership[props.objectOwnership ?? SecureObjectOwnership.BUCKET_OWNER_ENFORCED],
    });
  }
}
