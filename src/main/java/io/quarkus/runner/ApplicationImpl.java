/*
 * Drives start-up as two fixed sequences of StartupTask objects that share one StartupContext. The
 * static initializer runs the static-init tasks when the class is first initialised. doStart
 * stores the command-line arguments, runs the runtime tasks, then prints the startup time with the
 * configured name and version. Tasks pass values to each other by key through the shared context,
 * so reordering either list can break a task that reads a key another task puts. doStop closes
 * that context.
 */
package io.quarkus.runner;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the start-up tasks: the static-init ones when this class is initialised, the rest in {@link #doStart}, each
 * after the tasks whose values it reads.
 */
public class ApplicationImpl extends Application {

    /**
     * One context serves the whole life of the class, so values put during static init are still
     * there when doStart runs.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted(false);
        // JacksonProcessor$jacksonSupport must stay ahead of
        // SyntheticBeansProcessor$initStatic1190120725. If any task throws here, class
        // initialisation fails, and later uses of ApplicationImpl throw NoClassDefFoundError.
        run(new VertxProcessor$currentContextFactory1330623448(),
                new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                new JacksonProcessor$jacksonSupport(),
                new UndertowBuildStep$servletContextBean1962634234(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateValidatorProcessor$build539888978(),
                new SmallRyeContextPropagationProcessor$buildStatic(),
                new ArcProcessor$generateResources844392269(),
                new SmallRyeMetricsProcessor$build1733216629(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new SchedulerProcessor$build776989083(),
                new TracerProcessor$createTracerProvider1787077397(),
                new UndertowBuildStep$build767851419());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are set before the first runtime task, so anything that reads them during
        // start-up sees this call's values.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Within this list, LoggingResourceProcessor$setupLoggingRuntimeInit follows the three
        // tasks just before it, and VertxCoreProcessor$createVertxContextHandlers precedes
        // ThreadPoolSetup$createExecutor. VertxHttpProcessor$openSocket1866188241 comes last,
        // after the router is finalised.
        run(new LoggingJsonProcessor$setUpConsoleFormatter2013017725(),
                new LoggingJsonProcessor$setUpFileFormatter1833737659(),
                new KafkaLogHandlerProcessor$build797213550(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit(),
                new VertxCoreProcessor$createVertxContextHandlers(),
                new ThreadPoolSetup$createExecutor(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new OpenTelemetryProcessor$createOpenTelemetry2118579902(),
                new InstrumentationProcessor$vertxTracingOptions964961796(),
                new InstrumentationProcessor$vertxTracingMetricsOptions843617714(),
                new VertxCoreProcessor$build1776260624(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxProcessor$build609260703(),
                new MutinyProcessor$runtimeInit866247078(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new OpenTelemetryProcessor$storeVertxOnContextStorage1193902621(),
                new TracerProcessor$setupSampler(),
                new OidcClientBuildStep$setup788309893(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new SmallRyeMetricsProcessor$createRoute1606649290(),
                new SmallRyeOpenApiProcessor$handler501135320(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new UndertowBuildStep$boot761526869(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971(),
                new VertxHttpProcessor$cors(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new VertxHttpProcessor$openSocket1866188241());
        // getValue throws NoSuchElementException if quarkus.application.version is unset, and by
        // then every task has already run.
        Timing.printStartupTime(getName(), ConfigProvider.getConfig().getValue("quarkus.application.version", String.class),
                "2.16.12.Final", "cdi, hibernate-validator, logging-json, oidc-client, opentelemetry, resteasy, resteasy-jackson, scheduler, servlet, smallrye-context-propagation, smallrye-health, smallrye-metrics, smallrye-openapi, swagger-ui, vertx", java.util.List.of("prod"), false, false);
    }

    /**
     * Tasks are deployed on the calling thread in argument order. An exception from one stops the
     * rest and propagates to the caller.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        // Marks the start of the stop, whose time Application.stop prints.
        Timing.staticInitStopped(false);
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name is read from config on each call, and getValue throws NoSuchElementException if
        // quarkus.application.name is unset.
        return ConfigProvider.getConfig().getValue("quarkus.application.name", String.class);
    }
}
