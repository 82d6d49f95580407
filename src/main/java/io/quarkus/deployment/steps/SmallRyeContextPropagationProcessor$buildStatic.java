/*
 * A static-init task that neither reads nor stores context values. deploy records the step name,
 * and deploy_0 calls configureStaticInit on a new SmallRyeContextPropagationRecorder with two
 * empty lists. The references array goes unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Builds the context manager at static init; SmallRyeContextPropagationProcessor.build finishes it at runtime.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(java.util.List.of(), java.util.List.of());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
