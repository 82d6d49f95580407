package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    /**
     * Creates the servlet deployment, registers the REST servlet with its mapping, init parameters
     * and session listener, then boots the container. Every step after createDeployment works on the
     * deployment read back once from proxykey156.
     */
    public void deploy_0(StartupContext startupContext, Object[] array) {
        try {
            // The recorder here gets an empty RuntimeValue, unlike the boot step, which wraps the
            // HTTP configuration.
            RuntimeValue runtimeValue = new RuntimeValue();
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
            // Each path is relative to the static root; the set holds assets for the health and
            // OpenAPI UI pages plus the index and template pages, and its order does not matter.
            java.util.Set resources = new java.util.HashSet();
            resources.add("health-ui/logo.png");
            resources.add("openapi-ui/favicon.ico");
            resources.add("openapi-ui/logo.png");
            resources.add("openapi-ui/theme-newspaper.css");
            resources.add("openapi-ui/theme-feeling-blue.css");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js.map");
            resources.add("health-ui/healthui.js");
            resources.add("openapi-ui/theme-monokai.css");
            resources.add("health-ui/jquery.min.js");
            resources.add("openapi-ui/theme-material.css");
            resources.add("openapi-ui/swagger-ui-bundle.js.map");
            resources.add("index.html");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js");
            resources.add("openapi-ui/index.html");
            resources.add("openapi-ui/theme-flattop.css");
            resources.add("health-ui/favicon.ico");
            resources.add("health-ui/index.html");
            resources.add("openapi-ui/theme-outline.css");
            resources.add("health-ui/bootstrap.min.css");
            resources.add("openapi-ui/style.css");
            resources.add("health-ui/style.css");
            resources.add("openapi-ui/oauth2-redirect.html");
            resources.add("openapi-ui/swagger-ui-bundle.js");
            resources.add("health-ui/bootstrap.min.js");
            resources.add("openapi-ui/swagger-ui.css.map");
            resources.add("health-ui/refresh.png");
            resources.add("openapi-ui/swagger-ui.css");
            resources.add("template/index.html");
            resources.add("openapi-ui/theme-muted.css");
            resources.add("health-ui/settings.png");
            // Directories are listed separately from files; the empty string is the root directory
            // itself.
            java.util.Set directories = new java.util.HashSet();
            directories.add("");
            directories.add("template");
            directories.add("health-ui");
            directories.add("openapi-ui");
            // Launch mode is fixed to NORMAL; the same value goes to both createDeployment and
            // bootServletContainer.
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
            io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment is stored under proxykey156 and read back from that key for every
            // later step.
            startupContext.putValue("proxykey156", recorder.createDeployment("test", resources, directories, launchMode, shutdownContext, "/", "UTF-8", null, null, true, null, false));
            io.quarkus.runtime.RuntimeValue deployment = (io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey156");
            // The servlet class is loaded and initialised through the thread context class loader,
            // so a missing class fails here with ClassNotFoundException, which the catch rethrows
            // unchanged.
            java.lang.Class servletClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyServlet", true, Thread.currentThread().getContextClassLoader());
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey138");
            // The servlet is named javax.ws.rs.core.Application; the mapping call below refers to
            // it by that same name, so the two strings must match.
            startupContext.putValue("proxykey158", recorder.registerServlet(deployment, "javax.ws.rs.core.Application", servletClass, true, 1, beanContainer, null));
            recorder.addServletMapping(deployment, "javax.ws.rs.core.Application", "/api/*");
            recorder.addServletInitParameter(deployment, "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // The provider classes are one comma-separated string with no spaces between entries.
            recorder.addServletInitParameter(deployment, "resteasy.providers", "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            // Only these two resource classes are registered for scanning.
            recorder.addServletInitParameter(deployment, "resteasy.scanned.resources", "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource,org.jboss.pnc.deliverablesanalyzer.rest.VersionResource");
            recorder.addServletInitParameter(deployment, "resteasy.use.builtin.providers", "true");
            recorder.addServletInitParameter(deployment, "resteasy.servlet.mapping.prefix", "/api");
            recorder.addServletInitParameter(deployment, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            recorder.addServletInitParameter(deployment, "javax.ws.rs.Application", "org.jboss.pnc.deliverablesanalyzer.App");
            // The listener class is loaded the same way as the servlet class and registered with
            // the bean container.
            java.lang.Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            recorder.registerListener(deployment, listenerClass, beanContainer);
            // Booting comes last, so the servlet, mapping, parameters and listener are already in
            // place; its result is what the boot step reads from proxykey161.
            startupContext.putValue("proxykey161", recorder.bootServletContainer(deployment, beanContainer, launchMode, shutdownContext));
        } catch (Throwable e) {
            // rethrow never returns normally; checked exceptions from class loading or the
            // recorder pass through without wrapping.
            throw rethrow(e);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
