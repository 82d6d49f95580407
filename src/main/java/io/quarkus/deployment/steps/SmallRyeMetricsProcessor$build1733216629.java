/*
 * Startup step that builds the metrics registries: deploy records its step name on the shared
 * startup context, then deploy_0 hands the bean container to a new SmallRyeMetricsRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        // The bean container must already be under proxykey138; the servlet build step reads that
        // same key.
        new SmallRyeMetricsRecorder().createRegistries((BeanContainer)startupContext.getValue("proxykey138"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
