/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier from
 * "proxykey66", the shutdown context, the event-loop count supplier from "proxykey36" and a new
 * empty list, so it depends on the core build and eventLoopCount tasks. Any Throwable raised while
 * starting is passed to rethrow and leaves deploy_0 unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
		try {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2));
        java.util.List list = new java.util.ArrayList();
        recorder.startServer((java.util.function.Supplier) context.getValue("proxykey66"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false, true, (java.util.function.Supplier) context.getValue("proxykey36"), list, false);
		} catch(Throwable e) {
			throw rethrow(e);
		}
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// T is erased, so this cast is unchecked and the original Throwable is thrown as is,
		// checked or not. The RuntimeException return type only lets callers write "throw
		// rethrow(e)" so the compiler treats that path as ending.
		throw (T)t;
	}
}
