/*
 * Wraps a CloudFront Distribution whose real construct is created inside the jsii runtime. The
 * public constructor checks the props type when runtime type checking is on, then asks the jsii
 * engine to create the object from scope, id and props. The two protected constructors serve the
 * runtime and subclasses: one binds to an existing object reference, and the other leaves creation
 * to the caller.
 */
package com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.cloudfront.Distribution;
import software.amazon.jsii.Configuration;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * A secure frontend web app CloudFront distribution.
 */
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-frontend-web-app-cloudfront-distribution.SecureFrontendWebAppCloudFrontDistribution")
public class SecureFrontendWebAppCloudFrontDistribution extends Distribution {

    /**
     * Binds this Java peer to an object that already exists in the runtime instead of creating a
     * new one.
     */
    protected SecureFrontendWebAppCloudFrontDistribution(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected SecureFrontendWebAppCloudFrontDistribution(final InitializationMode mode) {
        super(mode);
    }

    /**
     * Creates the distribution.
     *
     * @param scope the Construct scope.
     * @param id    the construct id.
     * @param props either origin access identity props or origin access control props.
     */
    public SecureFrontendWebAppCloudFrontDistribution(final @NotNull Construct scope, final @NotNull String id, final @NotNull Object props) {
        // JSII mode defers creation, so the props check below runs before createNewObject builds
        // the runtime object.
        super(InitializationMode.JSII);
        // Runs only when runtime type checking is on. Props must be either of the two props types
        // or a bare JsiiObject; for example, passing a String throws here with the received class
        // in the message.
        if (Configuration.getRuntimeTypeChecking()
            && !(props instanceof SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps
                    || props instanceof SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps)
            && !props.getClass().equals(JsiiObject.class)) {
            throw new IllegalArgumentException("Expected props to be one of: "
                + "com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution.SecureFrontendWebAppCloudFrontDistributionOriginAccessIdentityProps, "
                + "com.talrotro.cdk.aws.secure_frontend_web_app_cloudfront_distribution.SecureFrontendWebAppCloudFrontDistributionOriginAccessControlProps; "
                + "received " + props.getClass());
        }
        // The requireNonNull checks run in argument order, so a null scope is reported before a
        // null id or props. The array is passed to the runtime as scope, id, props.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), Objects.requireNonNull(props, "props is required") });
    }
}
