// Stand-in for the standings site that MainActivity fetches, which can't be reached here: an HTTPS
// server on the JDK's HttpsServer, port 443, at the address that the hosts file (stubs/hosts) gives
// the site's host, serving the page file it is given, read anew on each request, and answering 404
// where that file is missing. Its key store is made by the build (pom.xml) and trusted by the tests.
package standings;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandingsSite implements AutoCloseable {

    private final HttpsServer server;

    public StandingsSite(Path page) throws Exception {
        char[] password = System.getProperty("site.storepass").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("site.keystore")))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        InetAddress address = InetAddress.getByName("gauchazh.clicrbs.com.br");
        server = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/esportes/tabelas/gauchao", exchange -> {
            boolean found = Files.isRegularFile(page);
            byte[] body = found ? Files.readAllBytes(page) : "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
