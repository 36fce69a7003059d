package com.talrotro.cdk.aws.secure_bucket;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module {@code @talrotro/aws-secure-bucket}. Its npm tarball is packed beside this class by the build.
 */
public final class $Module extends JsiiModule {

    public $Module() {
        super("@talrotro/aws-secure-bucket", "0.1.0", $Module.class, "talrotro-aws-secure-bucket-0.1.0.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    /**
     * Every type of the module is a Java type of the same name in this package.
     */
    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        return Class.forName($Module.class.getPackageName() + fqn.substring(fqn.lastIndexOf('.')));
    }
}
