// Stand-in for the maker's Kafka logging extension, written from its callers here: sends each log
// record, formatted as JSON, to a Kafka topic with kafka-clients.
package org.jboss.pnc.logging.kafka;

import java.util.Map;
import java.util.Optional;
import java.util.logging.Handler;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.jboss.logmanager.ExtHandler;
import org.jboss.logmanager.ExtLogRecord;
import org.jboss.logmanager.formatters.JsonFormatter;
import org.jboss.logmanager.handlers.AsyncHandler;

import io.quarkus.runtime.RuntimeValue;

public class KafkaLogHandlerRecorder {

    public RuntimeValue<Optional<Handler>> initializeHandler(KafkaLogConfig config) {
        if (!config.enabled) {
            return new RuntimeValue<>(Optional.empty());
        }
        KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, config.bootstrapServers),
                new StringSerializer(), new StringSerializer());
        ExtHandler kafka = new ExtHandler() {
            private volatile Thread sender;

            @Override
            protected void doPublish(ExtLogRecord record) {
                sender = Thread.currentThread();
                // The producer's own records would come back here and loop.
                if (record.getLoggerName() == null || !record.getLoggerName().startsWith("org.apache.kafka")) {
                    producer.send(new ProducerRecord<>(config.topic, record.getLoggerName(), getFormatter().format(record)));
                }
            }

            @Override
            public void close() {
                // The async handler closes this while its thread still sends the records queued before; wait for it.
                try {
                    if (sender != null) {
                        sender.join();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                producer.close();
            }
        };
        kafka.setFormatter(new JsonFormatter());
        // Sends from a thread of its own: a send can wait for the producer, whose own thread logs too. While the
        // brokers can't be reached each send waits for them, so a full queue drops records rather than block the service.
        AsyncHandler handler = new AsyncHandler();
        handler.setOverflowAction(AsyncHandler.OverflowAction.DISCARD);
        handler.addHandler(kafka);
        return new RuntimeValue<>(Optional.of(handler));
    }
}
