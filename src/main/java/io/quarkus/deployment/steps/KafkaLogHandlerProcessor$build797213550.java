/*
 * Initializes the Kafka log handler from the Kafka log config and stores the result under
 * 'proxykey34' in the startup context. deploy sets the step name and passes an empty array to
 * deploy_0. There is no try block, so exceptions propagate as thrown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

import org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder;

public class KafkaLogHandlerProcessor$build797213550 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KafkaLogHandlerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        KafkaLogHandlerRecorder kafkaloghandlerrecorder = new KafkaLogHandlerRecorder();
        java.lang.Object proxykey34 = kafkaloghandlerrecorder.initializeHandler(io.quarkus.runtime.generated.Config.KafkaLogConfig);
        startupContext.putValue("proxykey34", proxykey34);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
