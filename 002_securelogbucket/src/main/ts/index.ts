import { SecureBucket, SecureBucketEncryption, SecureObjectOwnership } from '@talrotro/aws-secure-bucket';
import { Duration, aws_s3 as s3 } from 'aws-cdk-lib';
import { Construct } from 'constructs';

/**
 * Storage class transitions, in days after an object's creation.
 */
export interface StorageClassTransitionProperty {
  /** Transition days to DEEP_ARCHIVE. */
  readonly deepArchiveDays: number;
  /** Transition days to GLACIER. */
  readonly glacierDays: number;
  /** Transition days to INFREQUENT_ACCESS. */
  readonly infrequentAccessDays: number;
  /** Transition days to INTELLIGENT_TIERING. */
  readonly intelligentTieringDays: number;
}

/**
 * Secure log bucket props.
 */
export interface SecureLogBucketProps {
  /** The bucket name. @default - a generated name */
  readonly bucketName?: string;
  /** Storage class transitions. @default - no lifecycle rule */
  readonly changeClassTransition?: StorageClassTransitionProperty;
  /** Bucket encryption. @default S3_MANAGED */
  readonly encryption?: SecureBucketEncryption;
  /** Specifies an object's ownership settings. @default BUCKET_OWNER_PREFERRED */
  readonly objectOwnership?: SecureObjectOwnership;
}

/**
 * A secure bucket for access logs. Its objects default to BUCKET_OWNER_PREFERRED ownership,
 * because CloudFront delivers access logs through ACLs.
 */
export class SecureLogBucket extends SecureBucket {
  constructor(scope: Construct, id: string, props: SecureLogBucketProps = {}) {
    super(scope, id, {
      bucketName: props.bucketName,
      encryption: props.encryption,
      objectOwnership: props.objectOwnership ?? SecureObjectOwnership.BUCKET_OWNER_PREFERRED,
    });
    const days = props.changeClassTransition;
    if (days) {
      this.addLifecycleRule({
        enabled: true,
        transitions: [
          { storageClass: s3.StorageClass.INFREQUENT_ACCESS, transitionAfter: Duration.days(days.infrequentAccessDays) },
          { storageClass: s3.StorageClass.INTELLIGENT_TIERING, transitionAfter: Duration.days(days.intelligentTieringDays) },
          { storageClass: s3.StorageClass.GLACIER, transitionAfter: Duration.days(days.glacierDays) },
          { storageClass: s3.StorageClass.DEEP_ARCHIVE, transitionAfter: Duration.days(days.deepArchiveDays) },
        ],
      });
    }
  }
}
