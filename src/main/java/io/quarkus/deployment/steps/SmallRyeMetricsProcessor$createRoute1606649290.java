/*
 * Startup step that builds the metrics endpoint handlers for /q/metrics and publishes them on the
 * startup context for later steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute1606649290 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        // handler is invoked once per key, so proxykey149 and proxykey152 each hold the result of
        // a separate call for the same path.
        startupContext.putValue("proxykey149", recorder.handler("/q/metrics"));
        startupContext.putValue("proxykey152", recorder.handler("/q/metrics"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
