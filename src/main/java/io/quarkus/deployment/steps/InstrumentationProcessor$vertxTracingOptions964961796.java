/*
 * Creates the tracers first, then the Vert.x tracing options that take them, both on one recorder
 * instance. The tracers are stored under 'proxykey20' before the second call reads them back, so
 * the two calls must stay in this order. The options end up under 'proxykey48'.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingOptions964961796 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        InstrumentationRecorder instrumentationrecorder = new InstrumentationRecorder();
        java.lang.Object proxykey20 = instrumentationrecorder.createTracers();
        startupContext.putValue("proxykey20", proxykey20);
        // The value read here is the object stored one line earlier, cast to RuntimeValue.
        java.lang.Object proxykey48 = instrumentationrecorder.getVertxTracingOptionsProd((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey20"));
        startupContext.putValue("proxykey48", proxykey48);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
