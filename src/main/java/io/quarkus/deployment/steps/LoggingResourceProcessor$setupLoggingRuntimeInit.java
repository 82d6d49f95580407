/*
 * Configures logging once at runtime. deploy_0 builds LoggingSetupRecorder around the console
 * runtime config and calls initializeLogging with the log configs, empty discovered components,
 * the NORMAL launch mode, and three one-element lists of values read from the context, with an
 * empty list in between. ApplicationImpl.doStart runs KafkaLogHandlerProcessor and the two
 * LoggingJsonProcessor tasks just before it. If a key is absent, its null lands in List.of, which
 * throws NullPointerException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Sets up logging with the Kafka handler (proxykey34) and the JSON console and file formatters (proxykey52, proxykey64).
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue<>(Config.ConsoleRuntimeConfig)).initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), java.util.Map.of(), false, null,
                java.util.List.of((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey34")), java.util.List.of(), java.util.List.of((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey52")), java.util.List.of((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64")),
                new io.quarkus.runtime.RuntimeValue<>(java.util.Optional.empty()), io.quarkus.runtime.LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
