/*
 * Checks end to end that the service's log records reach Kafka. Setup writes a single-node KRaft
 * config with two free ports, formats its storage, runs the broker as a child JVM on the test
 * class path, waits until the cluster answers, then sets system properties and starts the
 * application in this JVM. One test sends a request, stops the application and polls the topic for
 * both the request line and the shutdown line. The other builds the log handler alone against a
 * closed port and checks that a burst of records finishes within a time limit.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Handler;
import java.util.logging.Level;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.deployment.steps.KafkaLogHandlerProcessor$build797213550;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * Starts a Kafka broker (KRaft, loopback) in a process of its own, then the service with the Kafka log handler
 * enabled (and CORS off), and reads the service's log records from the topic; the log file here is plain text.
 */
class KafkaLogTest {

    static final Path LOG_FILE = Path.of("target/kafka/service.log");
    static Process broker;
    static Application application;
    /**
     * host:port of the broker's PLAINTEXT listener, shared by the admin client, the log handler's
     * config and the consumer.
     */
    static String servers;

    @BeforeAll
    static void start() throws Exception {
        // Two distinct ports: one for clients, one for the KRaft controller quorum.
        int port = freePort();
        int controllerPort = freePort();
        servers = "localhost:" + port;
        Path dir = Files.createDirectories(Path.of("target/kafka"));
        Path properties = dir.resolve("server.properties");
        // One node takes both the broker and controller roles, so it is its own quorum;
        // replication factor 1 and one partition fit a single node. The data directory name
        // includes the port, so a run on a new port starts with empty storage.
        Files.writeString(properties, String.join("\n", "process.roles=broker,controller", "node.id=1",
                "controller.quorum.voters=1@localhost:" + controllerPort,
                "listeners=PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + controllerPort,
                "controller.listener.names=CONTROLLER", "log.dirs=" + dir.toAbsolutePath().resolve("data-" + port),
                "offsets.topic.replication.factor=1", "num.partitions=1"));
        // KRaft storage must be formatted with a cluster id before the broker starts; waitFor
        // blocks until the format process exits.
        java("kafka.tools.StorageTool", "format", "-t", Uuid.randomUuid().toString(), "-c", properties.toString()).waitFor();
        // Keeps running as a child process until stop destroys it.
        broker = java("kafka.Kafka", properties.toString());
        try (Admin admin = Admin.create(Map.of("bootstrap.servers", servers))) {
            // Blocks until the broker answers, so the application is not started before the broker
            // is listening.
            admin.describeCluster().nodes().get();
        }
        // Set before start so the application's config sees them; port 8182 keeps this run apart
        // from ServiceTest's 8181.
        System.setProperty("quarkus.http.port", "8182");
        System.setProperty("quarkus.log.kafka.enabled", "true");
        System.setProperty("quarkus.log.kafka.bootstrap-servers", servers);
        System.setProperty("quarkus.log.kafka.topic", "service-logs");
        System.setProperty("quarkus.log.file.enable", "true");
        System.setProperty("quarkus.log.file.path", LOG_FILE.toString());
        // Plain text here, so the file line is checked separately from the JSON records on the
        // topic.
        System.setProperty("quarkus.log.file.json", "false");
        // Removed first so the file check only sees lines from this run.
        Files.deleteIfExists(LOG_FILE);
        // Starts the application as its main entry would, with no command-line arguments.
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    /**
     * Runs a class from this test's own class path in a new JVM; stderr is merged into stdout and
     * both are appended to target/kafka/broker.log.
     */
    static Process java(String main, String... args) throws Exception {
        List<String> command = new java.util.ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), main));
        command.addAll(List.of(args));
        return new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(Path.of("target/kafka/broker.log").toFile())).start();
    }

    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed on return so the caller
     * can bind that port.
     */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @AfterAll
    static void stop() {
        application.stop();
        broker.destroy();
    }

    @Test
    void logRecordsReachTheTopic() throws Exception {
        // /api/version needs no setup, and the logging filter records it as GET /version: 200.
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://localhost:8182/api/version")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        // Stopping closes the handler; the records queued before, the last one included, still reach the topic.
        application.stop();
        // auto.offset.reset=earliest makes the new group read the topic from its start, so records
        // sent before the subscription are still seen.
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", servers,
                "group.id", "test", "auto.offset.reset", "earliest"), new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(List.of("service-logs"));
            // Polls for up to 60 seconds and stops early once both records have been seen; each
            // poll waits at most one second.
            long deadline = System.currentTimeMillis() + 60_000;
            boolean request = false;
            boolean stopped = false;
            while (!(request && stopped) && System.currentTimeMillis() < deadline) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofSeconds(1))) {
                    // Records on the topic are JSON, so the message is matched as a quoted JSON
                    // field.
                    request |= record.value().startsWith("{") && record.value().contains("\"message\":\"GET /version: 200\"");
                    // Matches the application's shutdown line, which is logged while it stops.
                    stopped |= record.value().contains("stopped in ");
                }
            }
            assertTrue(request);
            assertTrue(stopped);
        }
        // The file uses the plain text format, so the same request shows up as an INFO line ending
        // with the message.
        assertTrue(Files.readString(LOG_FILE).lines().anyMatch(line -> line.contains(" INFO  [") && line.endsWith("GET /version: 200")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void unreachableBrokersDoNotBlockLogging() throws Exception {
        // Saved so the shared static value is put back in finally, whatever deploy does.
        String servers = Config.KafkaLogConfig.bootstrapServers;
        StartupContext context = new StartupContext();
        try {
            // A port that was just free has nothing listening, so the producer can reach no
            // broker.
            Config.KafkaLogConfig.bootstrapServers = "localhost:" + freePort();
            // Runs the startup step that builds the Kafka log handler by itself, with its result
            // stored in the context.
            new KafkaLogHandlerProcessor$build797213550().deploy(context);
        } finally {
            Config.KafkaLogConfig.bootstrapServers = servers;
        }
        // orElseThrow fails the test if the step produced no handler.
        Handler handler = ((RuntimeValue<Optional<Handler>>) context.getValue("proxykey34")).getValue().orElseThrow();
        // Each send waits for the brokers; more records than the queue holds must not hold up the logging thread.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            // Each publish only enqueues; with the DISCARD overflow action a full queue drops the
            // extra records rather than wait, so the loop ends well inside the limit.
            for (int i = 0; i < 1000; i++) {
                handler.publish(new ExtLogRecord(Level.INFO, "record " + i, getClass().getName()));
            }
        });
        handler.close();
    }
}
