/*
 * A startup task that stores and reads nothing in the context. deploy records the step name, and
 * deploy_0 gives BlockingOperationRecorder.control a one-element list holding VertxCoreRecorder's
 * detector. The references array is empty and never read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Tells the blocking-operation control which threads are Vert.x IO threads.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.List.of(new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
