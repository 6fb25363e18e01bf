/*
 * Part of the stand-in company server (see StubServer): the hosts the app's code names outright
 * (https://api.example, https://files.example, http://service.example and the IM websocket
 * wss://...service.example/websocket). A run points them here with the JVM's own proxy settings
 * (http.proxyHost / https.proxyHost = 127.0.0.1, which OkHttp and HttpURLConnection honour): this
 * proxy answers CONNECT, speaks TLS with a certificate for those names made at start (the JVM's
 * trust store is set to it), and hands each request inside on to the stub server, which answers it
 * from its state like any other. A websocket upgrade is answered here; the server then tells an
 * account's open sockets of changes to its state.
 */
package stubserver;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

class FixedHosts {

    /** The names the app's code writes; *.service.example covers the websocket hosts. */
    static final String[] NAMES = {"api.example", "files.example", "service.example", "*.service.example"};

    private final int httpPort;
    private final SSLContext tls;
    private final ServerSocket proxy;
    final File trustStore;
    /** Open websockets by the value of their "authentication" parameter (the IM token). */
    private final Map<String, List<OutputStream>> sockets = new ConcurrentHashMap<>();

    FixedHosts(int httpPort) throws IOException {
        this.httpPort = httpPort;
        try {
            HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("stub server");
            for (String name : NAMES) {
                cert.addSubjectAlternativeName(name);
            }
            HeldCertificate held = cert.build();
            tls = new HandshakeCertificates.Builder().heldCertificate(held).build().sslContext();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stub-server", held.certificate());
            trustStore = File.createTempFile("stub-server-trust", ".p12");
            trustStore.deleteOnExit();
            try (OutputStream out = new FileOutputStream(trustStore)) {
                store.store(out, "changeit".toCharArray());
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "stub-server-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return proxy.getLocalPort();
    }

    /**
     * Points this JVM's fixed hosts here when the run asks for it (http.proxyHost or https.proxyHost set to
     * 127.0.0.1): the proxy ports and the trust store of the certificate.
     */
    void applyTo(java.util.Properties system) {
        for (String scheme : new String[]{"http", "https"}) {
            if ("127.0.0.1".equals(system.getProperty(scheme + ".proxyHost"))) {
                system.setProperty(scheme + ".proxyPort", String.valueOf(port()));
                system.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
                system.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                system.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            }
        }
    }

    /** Sends a text message to every open websocket whose token the function maps to this account. */
    void tell(Function<String, String> accountOfToken, String loginName, String text) {
        sockets.forEach((token, outs) -> {
            if (loginName.equals(accountOfToken.apply(token))) {
                for (OutputStream out : outs) {
                    try {
                        frame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        outs.remove(out);
                    }
                }
            }
        });
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket s = proxy.accept();
                Thread t = new Thread(() -> serve(s), "stub-server-proxy-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A CONNECT opens a TLS tunnel; any other request (plain http://, absolute URI) goes to the stub server as it is. */
    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            String head = readHead(in);
            if (head.startsWith("CONNECT ")) {
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket inner = (SSLSocket) tls.getSocketFactory().createSocket(s, "127.0.0.1", s.getPort(), true);
                inner.setUseClientMode(false);
                inner.startHandshake();
                in = new BufferedInputStream(inner.getInputStream());
                head = readHead(in);
                if (head.toLowerCase().contains("\nupgrade: websocket")) {
                    websocket(head, in, inner.getOutputStream());
                    return;
                }
                relay(head, in, inner.getOutputStream(), inner);
            } else {
                relay(head, in, s.getOutputStream(), s);
            }
        } catch (Exception e) {
            close(s);
        }
    }

    /** Hands the connection on to the stub server: the head read so far, then both directions as they come. */
    private void relay(String head, InputStream in, OutputStream out, Socket client) throws IOException {
        Socket server = new Socket("127.0.0.1", httpPort);
        server.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
        Thread up = new Thread(() -> {
            pipe(in, server);
            close(server);
        }, "stub-server-proxy-up");
        up.setDaemon(true);
        up.start();
        pipe(server.getInputStream(), out);
        close(client);
        close(server);
    }

    private static void pipe(InputStream in, Socket to) {
        try {
            pipe(in, to.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static void pipe(InputStream in, OutputStream out) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    /** RFC 6455 server side: the handshake, then the client's frames read until it closes (pings answered). */
    private void websocket(String head, InputStream in, OutputStream out) throws Exception {
        String key = header(head, "sec-websocket-key");
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        String target = head.substring(head.indexOf(' ') + 1, head.indexOf(' ', head.indexOf(' ') + 1));
        String token = target.contains("authentication=") ? target.substring(target.indexOf("authentication=") + 15).split("&")[0] : "";
        List<OutputStream> mine = sockets.computeIfAbsent(java.net.URLDecoder.decode(token, StandardCharsets.UTF_8), t -> new CopyOnWriteArrayList<>());
        mine.add(out);
        try {
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] payload = in.readNBytes((int) len);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 0x8) {
                    frame(out, 0x8, payload);
                    break;
                } else if (opcode == 0x9) {
                    frame(out, 0xA, payload);
                }
            }
        } finally {
            mine.remove(out);
        }
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) {
                    f.write(i > 3 ? 0 : (payload.length >>> (8 * i)) & 0xff);
                }
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return "";
    }

    /** The request line and headers, up to the empty line, read byte by byte so that nothing after them is taken. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        for (int b; matched < 4 && (b = in.read()) >= 0; ) {
            head.write(b);
            matched = (b == '\r' || b == '\n') && (matched % 2 == 0) == (b == '\r') ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
