// Stand-in for the cloud's MQTT broker: the served Moquette broker on loopback, logging in a user id whose password is a live session token of that user.
package stubs.broker;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.Properties;
import java.util.function.BiPredicate;
import java.util.stream.Stream;

public class Broker {

    private final Server server = new Server();
    private final File dataDir;

    /** Starts on host:port; a client logs in when signedIn accepts its user name and password (a session token). */
    public Broker(String host, int port, BiPredicate<String, String> signedIn) throws IOException {
        dataDir = Files.createTempDirectory("stub-broker").toFile();
        Properties properties = new Properties();
        properties.setProperty("host", host);
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "false");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("data_path", dataDir.getAbsolutePath() + File.separator);
        properties.setProperty("telemetry_enabled", "false");
        properties.setProperty("buffer_flush_millis", "immediate");
        properties.setProperty("netty.mqtt.message_size", String.valueOf(1 << 20));
        server.startServer(new MemoryConfig(properties), Collections.emptyList(), null,
                (clientId, username, password) -> username != null && password != null
                        && signedIn.test(username, new String(password, StandardCharsets.UTF_8)),
                null);
    }

    /** Publishes at QoS 1; a retained empty payload clears the topic's retained message. */
    public void publish(String topic, String payload, boolean retain) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(retain).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "stub-printers");
    }

    public void stop() {
        server.stopServer();
        try (Stream<java.nio.file.Path> files = Files.walk(dataDir.toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // the temp dir is left to the system
        }
    }
}
