// Stand-in for Wikipedia, for tries: an HTTP server on 127.0.0.1 that serves the raw wikitext of the pages kept as
// files in wikipedia/ (index.php?title=...&action=raw), and file pages (/wiki/Soubor:...) whose picture it draws.
package io.soltatro.tries;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public class WikipediaServer {

    /**
     * Arguments: the pages folder (default stubs/io/soltatro/tries/wikipedia) and the port (default 8081).
     */
    public static void main(String[] args) throws IOException {
        Path pages = Paths.get(args.length > 0 ? args[0] : "stubs/io/soltatro/tries/wikipedia");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A title names the file as the wiki names its pages: first letter upper-case, spaces as underscores.
        server.createContext("/w/index.php", exchange -> {
            String title = "";
            for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
                if (param.startsWith("title=")) {
                    title = URLDecoder.decode(param.substring(6), "UTF-8").trim().replace(' ', '_');
                }
            }
            Path page = title.isEmpty() ? null : pages.resolve(title.substring(0, 1).toUpperCase() + title.substring(1) + ".wiki");
            if (page != null && Files.isRegularFile(page)) {
                send(exchange, 200, "text/x-wiki; charset=UTF-8", Files.readAllBytes(page));
            } else {
                send(exchange, 404, "text/x-wiki; charset=UTF-8", new byte[0]);
            }
        });
        server.createContext("/wiki/", exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String file = exchange.getRequestURI().getRawPath().substring("/wiki/".length());
            String html = "<html><body><div class=\"fullImageLink\" id=\"file\"><a href=\"//" + host + "/picture/" + file
                    + "\"><img src=\"//" + host + "/picture/" + file + "\"></a></div></body></html>";
            send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // The picture is a plain field whose colour follows the file name.
        server.createContext("/picture/", exchange -> {
            BufferedImage image = new BufferedImage(320, 220, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.5f, 0.8f);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        });
        server.start();
        System.out.println("Wikipedia stand-in on http://127.0.0.1:" + port + ", pages from " + pages.toAbsolutePath());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
