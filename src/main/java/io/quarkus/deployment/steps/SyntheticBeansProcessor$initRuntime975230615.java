/*
 * Startup step that collects runtime objects produced by earlier steps and registers them as
 * synthetic bean instances. It first wraps the two router values from proxykey83 and proxykey84 in
 * suppliers stored under proxykey132 and proxykey133. It then builds a map from bean identifier to
 * each stored value and passes it to initRuntimeSupplierBeans. Every key read must have been
 * filled by a step that ran before this one, such as proxykey104 from the auto security filter
 * step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        RuntimeValue routerValue = (RuntimeValue)startupContext.getValue("proxykey83");
        // The router supplier must be stored before the map is built, because proxykey132 is read
        // back below as the Router bean.
        startupContext.putValue("proxykey132", recorder.createSupplier(routerValue));
        RuntimeValue mutinyRouterValue = (RuntimeValue)startupContext.getValue("proxykey84");
        // Likewise proxykey133 is read back below as the Mutiny Router bean, so this put has to
        // come first.
        startupContext.putValue("proxykey133", recorder.createSupplier(mutinyRouterValue));
        // Keys are the bean identifiers the container knows; each value is whatever its startup
        // key holds, with no check here for missing entries.
        java.util.Map beans = new java.util.HashMap();
        Object schedulerContext = startupContext.getValue("proxykey130");
        beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", schedulerContext);
        Object eventLoopGroup = startupContext.getValue("proxykey77");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", eventLoopGroup);
        Object vertx = startupContext.getValue("proxykey66");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object oidcClient = startupContext.getValue("proxykey97");
        beans.put("io_quarkus_oidc_client_OidcClient_97d170e1550eee4afc0af065b78cda302a97674c", oidcClient);
        Object mutinyRouter = startupContext.getValue("proxykey133");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object oasFilter = startupContext.getValue("proxykey104");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object managedExecutor = startupContext.getValue("proxykey70");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = startupContext.getValue("proxykey132");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object basicAuthenticationMechanism = startupContext.getValue("proxykey75");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
        Object oidcClients = startupContext.getValue("proxykey100");
        beans.put("io_quarkus_oidc_client_OidcClients_97d170e1550eee4afc0af065b78cda302a97674c", oidcClients);
        // The raw command-line arguments come from a fixed key on the startup context rather than
        // a numbered one.
        Object commandLineArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        // A second EventLoopGroup bean with its own identifier, so both groups sit in the map side
        // by side.
        Object otherEventLoopGroup = startupContext.getValue("proxykey76");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", otherEventLoopGroup);
        // The map is handed over only after all twelve entries are in place.
        recorder.initRuntimeSupplierBeans(beans);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
