/*
 * A runtime task that writes nothing to the context. deploy_0 passes TracerRecorder.setupSampler
 * the tracer runtime config, a literal list of framework paths and an empty second list. The path
 * list is written out by hand, so changing the mounted routes means editing it here as well.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Gives the LateBoundSampler bean its sampler from TracerRuntimeConfig.
 */
public class TracerProcessor$setupSampler implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.setupSampler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder().setupSampler(Config.TracerRuntimeConfig,
                // The framework routes that VertxHttpProcessor.initializeRouter mounts under /q/.
                java.util.List.of("/q/swagger-ui", "/q/health", "/q/health/live", "/q/health/ready", "/q/health/group", "/q/health/well", "/q/health/started", "/q/metrics", "/q/openapi"), java.util.List.of());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
