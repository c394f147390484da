// Starts the stand-ins of everything the app talks to: cloud HTTP (base port), MQTT broker (base+1), camera signalling (base+2).
package stubs;

import java.io.IOException;

import stubs.broker.Broker;
import stubs.cloud.CloudServer;
import stubs.printer.Printer;
import stubs.signal.SignalServer;

public final class StubServers {

    public final CloudServer cloud;
    public final Broker broker;
    public final SignalServer signal;

    private StubServers(String host, int basePort) throws IOException, InterruptedException {
        cloud = new CloudServer(host, basePort);
        try {
            broker = new Broker(host, basePort + 1, cloud::signedIn);
        } catch (IOException | RuntimeException e) {
            cloud.stop();
            throw e;
        }
        cloud.setBroker(broker);
        try {
            signal = new SignalServer(host, basePort + 2, cloud::cameraOn);
        } catch (InterruptedException | RuntimeException e) {
            cloud.stop();
            broker.stop();
            throw e;
        }
    }

    /** All three on 127.0.0.1. */
    public static StubServers start(int basePort) {
        return start("127.0.0.1", basePort);
    }

    public static StubServers start(String host, int basePort) {
        try {
            return new StubServers(host, basePort);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-ins could not start on " + host + ":" + basePort, e);
        }
    }

    public void stop() {
        try {
            signal.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        cloud.stop();
        broker.stop();
    }

    /** The last e-mail code sent to an address, or null. */
    public String emailCode(String email) {
        return cloud.emailCode(email);
    }

    /** The printer stand-in of a board once it was bound, or null. */
    public Printer printer(String deviceBoardId) {
        return cloud.printer(deviceBoardId);
    }

    /** The answer SDP the app last sent for a board's camera, or null. */
    public String cameraAnswer(String deviceBoardId) {
        return signal.answer(deviceBoardId);
    }

    /** Runs on -Dflsun.stubs=host:port (default 127.0.0.1:18080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        String setting = System.getProperty("flsun.stubs", "127.0.0.1:18080");
        int colon = setting.lastIndexOf(':');
        String host = setting.substring(0, colon);
        int port = Integer.parseInt(setting.substring(colon + 1));
        StubServers servers = start(host, port);
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("cloud HTTP     " + servers.cloud.base);
        System.out.println("MQTT broker    tcp://" + host + ":" + (port + 1));
        System.out.println("signalling     ws://" + host + ":" + (port + 2) + "/");
        System.out.println("printer clock  " + Printer.tickMillis + " ms a step (-Dflsun.stubs.tick)");
        Thread.currentThread().join();
    }
}
