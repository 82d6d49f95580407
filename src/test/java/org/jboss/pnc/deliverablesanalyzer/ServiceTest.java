/*
 * Drives one running instance of the service end to end. Setup starts the local OIDC token server
 * on a free port, sets the HTTP, CORS, log-file and two OIDC client configs as system properties,
 * tees System.out into a buffer, and then starts the application; the properties must be in place
 * before start reads them. The tests talk to localhost:8181 through the shared HttpClient via send
 * and get, or reach into the bean container. They cover health, metrics, OpenAPI and Swagger UI,
 * the version and error responses, JSON logs with trace ids, CORS, bean resolution and token
 * fetching.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.enterprise.inject.Default;
import javax.enterprise.util.AnnotationLiteral;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper;
import org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.arc.Arc;
import io.quarkus.deployment.steps.HibernateValidatorProcessor$build539888978;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.client.OidcClient;
import io.quarkus.oidc.client.OidcClientException;
import io.quarkus.oidc.client.OidcClients;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.annotations.CommandLineArguments;
import oidc.OidcServer;

/**
 * Starts the service once, as the program does, with CORS on, a JSON log file and an OIDC client against the
 * stand-in, and drives it over HTTP.
 */
class ServiceTest {

    /**
     * A W3C trace id of 32 hex digits, sent in a traceparent header and expected back in the JSON
     * log line.
     */
    static final String TRACE_ID = "0af7651916cd43dd8448eb211c80319c";
    static final Path LOG_FILE = Path.of("target/service-test.log");
    /**
     * Collects every byte written to System.out after setup, so a test can search the console log.
     */
    static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();
    static final HttpClient HTTP = HttpClient.newHttpClient();
    static HttpServer oidcServer;
    static Application application;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server pick a free port, read back below for each client's
        // auth-server-url; id service with secret secret is the only pair it accepts.
        oidcServer = OidcServer.start(0, "service", "secret");
        System.setProperty("quarkus.http.port", "8181");
        // CORS is on here with a single allowed origin, for the CORS test.
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://example.test");
        System.setProperty("quarkus.log.file.enable", "true");
        System.setProperty("quarkus.log.file.path", LOG_FILE.toString());
        // Configures the default client and a client named wrong against the same server and
        // client id; only their secrets differ, so wrong's token requests get a 401.
        for (String client : List.of("quarkus.oidc-client.", "quarkus.oidc-client.wrong.")) {
            System.setProperty(client + "auth-server-url", "http://localhost:" + oidcServer.getAddress().getPort());
            System.setProperty(client + "client-id", "service");
        }
        System.setProperty("quarkus.oidc-client.credentials.secret", "secret");
        System.setProperty("quarkus.oidc-client.wrong.credentials.secret", "wrong");
        Files.deleteIfExists(LOG_FILE);
        // Kept so the tee below still writes everything to the real console.
        PrintStream out = System.out;
        // Each byte goes to both the original stream and CONSOLE, with autoflush on; it is swapped
        // in before start so the application's console log lands in CONSOLE.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                CONSOLE.write(b);
            }
        }, true));
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        oidcServer.stop(0);
    }

    /**
     * Builds a request with no body for any method; the header strings come as name, value pairs,
     * and an odd count throws IllegalArgumentException.
     */
    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8181" + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send("GET", path, headers);
    }

    @Test
    void validatorTaskLoadsTheClassesItNames() {
        // Runs the validator startup step by itself and checks it stored a value under that
        // context key.
        StartupContext context = new StartupContext();
        new HibernateValidatorProcessor$build539888978().deploy(context);
        assertNotNull(context.getValue("proxykey125"));
    }

    @Test
    void healthRoutesReportUp() throws Exception {
        // Covers the liveness, readiness and startup routes plus the well, group and group/any
        // paths; each must answer 200 with status UP first.
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well",
                "/q/health/group", "/q/health/group/any")) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            // Whitespace is stripped so the check holds whatever the JSON's indentation.
            assertTrue(response.body().replaceAll("\\s", "").startsWith("{\"status\":\"UP\",\"checks\":["), path);
        }
    }

    @Test
    void metricsAnswerPerScopeAndFormat() throws Exception {
        // Without an Accept header the whole registry comes back in the Prometheus text format,
        // with names prefixed by scope, such as base_ and vendor_.
        String all = get("/q/metrics").body();
        assertTrue(all.contains("# TYPE base_memory_usedHeap_bytes gauge") && all.contains("vendor_"), all);
        // Accept: application/json switches the base scope to JSON, where names keep their dots:
        // memory.usedHeap instead of base_memory_usedHeap_bytes.
        String base = get("/q/metrics/base", "Accept", "application/json").body().strip();
        assertTrue(base.startsWith("{") && base.contains("\"memory.usedHeap\""), base);
        // A scope path returns only that scope, so the vendor output has no base_ names; an
        // unknown scope answers 404.
        assertFalse(get("/q/metrics/vendor").body().contains("base_"));
        assertEquals(404, get("/q/metrics/nope").statusCode());
    }

    @Test
    void versionAnswersTheConfiguredVersion() throws Exception {
        HttpResponse<String> response = get("/api/version");
        assertEquals(200, response.statusCode());
        // Only the leading three-part number is checked, so a suffix such as 1.2.3-SNAPSHOT
        // passes.
        assertTrue(response.body().matches("\\d+\\.\\d+\\.\\d+.*"), response.body());
    }

    @Test
    void unknownPathAnswers404WithErrorMessage() throws Exception {
        // The unmatched path raises NotFoundException, which ErrorMapper turns into a JSON body
        // while keeping the 404 status.
        HttpResponse<String> response = get("/api/no-such-path");
        assertEquals(404, response.statusCode());
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElse(""));
        assertTrue(response.body().startsWith("{\"errorType\":\"javax.ws.rs.NotFoundException\",\"errorMessage\":"),
                response.body());
    }

    @Test
    void errorMapperKeepsOwnStatusAndHeadersElse500() throws Exception {
        // POSTing to a GET-only resource raises NotAllowedException; the mapper keeps its 405 and
        // the Allow header it carries.
        HttpResponse<String> notAllowed = send("POST", "/api/version");
        assertEquals(405, notAllowed.statusCode());
        assertTrue(notAllowed.headers().firstValue("Allow").orElse("").contains("GET"), notAllowed.headers().toString());
        assertTrue(notAllowed.body().startsWith("{\"errorType\":\"javax.ws.rs.NotAllowedException\""), notAllowed.body());
        // Direct calls cover both branches without HTTP: a WebApplicationException's own status,
        // 409 here, passes through, and anything else becomes 500 with the exception's message in
        // the entity.
        assertEquals(409, new ErrorMapper().toResponse(new WebApplicationException(409)).getStatus());
        Response response = new ErrorMapper().toResponse(new IllegalStateException("broken"));
        assertEquals(500, response.getStatus());
        assertEquals("broken", ((ErrorMessage) response.getEntity()).getErrorMessage());
    }

    @Test
    void undertowServesTheWelcomePageAndUiFiles() throws Exception {
        assertTrue(get("/").body().contains("<h1>pnc-deliverables-analyzer</h1>"));
        assertEquals(200, get("/openapi-ui/index.html").statusCode());
        assertEquals(200, get("/health-ui/index.html").statusCode());
    }

    @Test
    void openApiDocumentListsVersionInYamlAndJson() throws Exception {
        String yaml = get("/q/openapi").body();
        // The default format is YAML; the JSON form is checked under both the format query
        // parameter and the .json suffix.
        assertTrue(yaml.startsWith("---\nopenapi: 3.0.3") && yaml.contains("  /api/version:"), yaml);
        for (String path : List.of("/q/openapi?format=json", "/q/openapi.json")) {
            String json = get(path).body();
            assertTrue(json.startsWith("{") && json.contains("\"/api/version\" : {"), json);
        }
    }

    @Test
    void swaggerUiLoadsTheDocument() throws Exception {
        HttpResponse<String> redirect = get("/q/swagger-ui");
        // Without a trailing slash the UI path redirects to the slash form, whose page loads the
        // bundle script and points it at /q/openapi.
        assertEquals(302, redirect.statusCode());
        assertEquals("/q/swagger-ui/", redirect.headers().firstValue("Location").orElse(""));
        String page = get("/q/swagger-ui/").body();
        assertTrue(page.contains("swagger-ui-bundle.js") && page.contains("'/q/openapi'"), page);
        assertEquals(200, get("/q/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    void requestsAreLoggedAsJsonWithTheirTraceOnConsoleAndFile() throws Exception {
        get("/api/version", "traceparent", "00-" + TRACE_ID + "-b7ad6b7169203331-01");
        // The traceparent header above is version 00, the trace id, a parent span id and flags 01;
        // the last matching line in each log must be JSON and carry that trace id.
        for (String log : List.of(CONSOLE.toString(), Files.readString(LOG_FILE))) {
            // reduce((a, b) -> b) keeps the last match, so earlier requests from other tests can't
            // satisfy the check; orElseThrow fails if nothing matched.
            String line = log.lines().filter(l -> l.contains("\"message\":\"GET /version: 200\"")).reduce((a, b) -> b)
                    .orElseThrow();
            assertTrue(line.startsWith("{\"timestamp\":") && line.contains("\"traceId\":\"" + TRACE_ID + "\""), line);
        }
    }

    @Test
    void corsAllowsOnlyTheConfiguredOrigin() throws Exception {
        // A preflight from the configured origin is echoed back in Access-Control-Allow-Origin,
        // and one from any other origin gets no such header.
        HttpResponse<String> allowed = send("OPTIONS", "/api/version", "Origin", "http://example.test",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://example.test", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(""));
        HttpResponse<String> refused = send("OPTIONS", "/api/version", "Origin", "http://other.test",
                "Access-Control-Request-Method", "GET");
        assertTrue(refused.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }

    @Test
    void syntheticBeansResolveByTypeAndQualifier() {
        for (Class<?> type : List.of(io.vertx.core.Vertx.class, io.vertx.ext.web.Router.class, io.vertx.mutiny.ext.web.Router.class,
                io.smallrye.context.SmallRyeManagedExecutor.class, io.quarkus.scheduler.common.runtime.SchedulerContext.class,
                org.eclipse.microprofile.openapi.OASFilter.class, io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class,
                OidcClient.class, OidcClients.class, javax.servlet.ServletContext.class, io.quarkus.jackson.runtime.JacksonSupport.class,
                io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class)) {
            // isResolvable demands exactly one bean of the type with the Default qualifier, so
            // both a missing bean and an ambiguous one fail.
            assertTrue(Arc.container().select(type, Default.Literal.INSTANCE).isResolvable(), type.getName());
        }
        // The two event loop groups share a type and differ only by qualifier; they must be
        // distinct instances.
        io.netty.channel.EventLoopGroup boss = Arc.container().instance(io.netty.channel.EventLoopGroup.class,
                new AnnotationLiteral<BossEventLoopGroup>() {
                }).get();
        io.netty.channel.EventLoopGroup main = Arc.container().instance(io.netty.channel.EventLoopGroup.class,
                new AnnotationLiteral<MainEventLoopGroup>() {
                }).get();
        assertNotEquals(boss, main);
        // The application was started with new String[0], so the injected command-line arguments
        // are empty.
        assertEquals(0, Arc.container().instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get().length);
    }

    @Test
    void oidcClientsGetFreshTokensAndWrongSecretFails() {
        // Each getTokens call fetches anew, and the server issues a random token per request, so
        // two calls must differ.
        OidcClient client = Arc.container().instance(OidcClient.class).get();
        assertNotEquals(client.getTokens().await().indefinitely().getAccessToken(),
                client.getTokens().await().indefinitely().getAccessToken());
        // The client named wrong sends the wrong secret, the server answers 401, and getTokens
        // fails with OidcClientException.
        OidcClient wrong = Arc.container().instance(OidcClients.class).get().getClient("wrong");
        assertThrows(OidcClientException.class, () -> wrong.getTokens().await().indefinitely());
    }
}
