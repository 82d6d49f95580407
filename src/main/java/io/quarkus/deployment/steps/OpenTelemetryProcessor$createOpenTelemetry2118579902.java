/*
 * Builds an OpenTelemetry config in code, passes it to the recorder with the value under
 * 'proxykey147', and stores the result under 'proxykey151'. Context storage is then created
 * eagerly on the same recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class OpenTelemetryProcessor$createOpenTelemetry2118579902 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        OpenTelemetryRecorder opentelemetryrecorder = new OpenTelemetryRecorder();
        io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig openTelemetryConfig = new io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig();
        // The config is filled in field by field: enabled on, two propagators, and a tracer
        // config.
        openTelemetryConfig.enabled = true;
        // Capacity 2 fits the two propagator names added next, in the order tracecontext, then
        // baggage.
        java.util.ArrayList propagators = new java.util.ArrayList(2);
        propagators.add("tracecontext");
        propagators.add("baggage");
        openTelemetryConfig.propagators = propagators;
        io.quarkus.opentelemetry.runtime.config.TracerConfig tracerConfig = new io.quarkus.opentelemetry.runtime.config.TracerConfig();
        // The tracer flag is an Optional, set to a present true rather than left empty.
        tracerConfig.enabled = Optional.of(true);
        // The exporter config is a fresh default instance, and none of its fields are set here.
        tracerConfig.exporter = new io.quarkus.opentelemetry.runtime.config.TracerConfig.SpanExporterConfig();
        openTelemetryConfig.tracer = tracerConfig;
        startupContext.putValue("proxykey151", opentelemetryrecorder.createOpenTelemetry((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey147"), openTelemetryConfig));
        opentelemetryrecorder.eagerlyCreateContextStorage();

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
