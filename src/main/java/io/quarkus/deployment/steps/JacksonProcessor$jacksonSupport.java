/*
 * A static-init task. deploy records the step name, then deploy_0 stores JacksonSupportRecorder's
 * supplier, built with an empty Optional, in the context. ApplicationImpl lists it ahead of
 * SyntheticBeansProcessor$initStatic1190120725, and that order must be kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Publishes the JacksonSupport supplier as proxykey95, which SyntheticBeansProcessor.initStatic reads.
 */
public class JacksonProcessor$jacksonSupport implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        context.putValue("proxykey95", new io.quarkus.jackson.runtime.JacksonSupportRecorder().supplier(java.util.Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
