// Stand-in for the server-list API's server (BuildConfig.VPN_GATE_API), which can't be had here.
// Not compiled into the app. It answers every GET on 127.0.0.1:PORT with the API's CSV, built anew
// on each request from a servers file whose lines are
//   HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,path of an OpenVPN config file
// (the path relative to the servers file), each config base64-encoded as the API does.
// Run: java stubs/serverlist/ServerListServer.java PORT SERVERS_FILE
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

public class ServerListServer {
    private static final String HEADER = "#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,"
            + "NumVpnSessions,Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,"
            + "OpenVPN_ConfigData_Base64";

    static String serverList(Path serversFile) throws IOException {
        StringBuilder csv = new StringBuilder("*vpn_servers\r\n").append(HEADER).append("\r\n");
        for (String line : Files.readAllLines(serversFile)) {
            String[] fields = line.trim().split(",");
            if (line.isBlank() || line.startsWith("#") || fields.length != 8) {
                continue;
            }
            byte[] config = Files.readAllBytes(serversFile.resolveSibling(fields[7]));
            // NumVpnSessions through TotalTraffic are fixed at 0, and LogType, Operator and
            // Message are left empty, where the real API gives each server's own values.
            csv.append(String.join(",", fields[0], fields[1], fields[2], fields[3], fields[4],
                            fields[5], fields[6], "0", "0", "0", "0", "", "", ""))
                    .append(',').append(Base64.getEncoder().encodeToString(config)).append("\r\n");
        }
        return csv.append("*\r\n").toString();
    }

    public static void main(String[] args) throws IOException {
        Path serversFile = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = serverList(serversFile).getBytes(StandardCharsets.UTF_8);
            } catch (IOException e) {
                status = 500;
                body = e.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Server list on http://127.0.0.1:" + args[0] + "/api/iphone/ from " + serversFile);
    }
}
