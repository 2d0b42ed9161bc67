package textservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/** Stand-in for the app's online text service: a server on 127.0.0.1 writes the text, so nothing leaves the machine. */
public class TextService {
    private static final String THEME_MARK = "utilizando como tema: ";
    private static final String[] VERSES = {
            "\"O Senhor \u00e9 o meu pastor; nada me faltar\u00e1.\" (Salmos 23:1)",
            "\"Confie no Senhor de todo o seu cora\u00e7\u00e3o.\" (Prov\u00e9rbios 3:5)",
            "\"Tudo posso naquele que me fortalece.\" (Filipenses 4:13)",
            "\"O amor \u00e9 paciente, o amor \u00e9 bondoso.\" (1 Cor\u00edntios 13:4)"};

    /** Starts the server on 127.0.0.1 at port (0 picks a free one) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "text-service");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", TextService::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "M\u00e9todo n\u00e3o permitido");
                return;
            }
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String prompt = params.get("prompt");
            if (prompt == null || prompt.trim().isEmpty()) {
                send(exchange, 400, "Falta o par\u00e2metro prompt");
                return;
            }
            send(exchange, 200, message(themeOf(prompt), params.get("param2"), params.get("dia_ano")));
        } finally {
            exchange.close();
        }
    }

    /** The decoded name/value pairs of a raw query string. */
    private static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query == null)
            return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    /** The theme of the day: the prompt's text after "utilizando como tema: " up to the next ". ". */
    static String themeOf(String prompt) {
        int start = prompt.indexOf(THEME_MARK);
        if (start < 0)
            return "";
        start += THEME_MARK.length();
        int end = prompt.indexOf(". ", start);
        return (end < 0 ? prompt.substring(start) : prompt.substring(start, end)).trim();
    }

    /** Three lines: a greeting for the moment of the day with the theme, a verse, a blessing. */
    static String message(String theme, String moment, String dayOfYear) {
        String greeting;
        if ("tarde".equals(moment))
            greeting = "Boa tarde!";
        else if ("noite".equals(moment))
            greeting = "Boa noite!";
        else
            greeting = "Bom dia!";
        String first = theme.isEmpty()
                ? greeting + " Que a Palavra de Deus acompanhe voc\u00ea hoje."
                : greeting + " Que o tema de hoje, \"" + theme + "\", encha o seu cora\u00e7\u00e3o de paz.";
        int day;
        try {
            day = Integer.parseInt(dayOfYear == null ? "" : dayOfYear.trim());
        } catch (NumberFormatException e) {
            day = theme.hashCode();
        }
        String verse = VERSES[Math.floorMod(day, VERSES.length)];
        return first + "\n" + verse + "\nQue Deus aben\u00e7oe voc\u00ea com f\u00e9 e esperan\u00e7a.";
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
