/*
 * A runtime startup task. deploy_0 makes one SmallRyeMetricsRecorder and calls
 * registerBaseMetrics, then registerVendorMetrics, and touches no context values. In doStart it
 * runs after SyntheticBeansProcessor$initRuntime975230615 and before
 * SmallRyeMetricsProcessor$createRoute1606649290.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Registers the base (JVM) and vendor metrics in the registries that SmallRyeMetricsProcessor.build created.
 */
public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder recorder = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        recorder.registerBaseMetrics();
        recorder.registerVendorMetrics();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
