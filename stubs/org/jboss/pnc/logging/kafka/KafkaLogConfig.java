// Stand-in for the maker's Kafka logging extension config, written from its callers here.
package org.jboss.pnc.logging.kafka;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * The Kafka log handler's settings, under quarkus.log.kafka.
 */
@ConfigRoot(name = "log.kafka", phase = ConfigPhase.RUN_TIME)
public class KafkaLogConfig {

    /** Whether log records are sent to Kafka. */
    @ConfigItem(defaultValue = "false")
    public boolean enabled;

    /** The Kafka bootstrap servers, host:port[,host:port]. */
    @ConfigItem(defaultValue = "localhost:9092")
    public String bootstrapServers;

    /** The topic the records go to. */
    @ConfigItem(defaultValue = "logs")
    public String topic;
}
