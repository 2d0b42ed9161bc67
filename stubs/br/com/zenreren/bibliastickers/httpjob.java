package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Replacement for the HTTP job class module, written from the callers. */
public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success;
    public Object _target;
    /** The address the worker requests. */
    String link;
    /** The response body, set by the worker. */
    byte[] response;

    /**
     * name is ignored in this stub, while HttpJob keeps it in JobName.
     */
    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _target = target;
        return "";
    }

    /** Sends a GET of link with the name/value pairs of params as its query string. */
    public String _download2(String link, String[] params) {
        StringBuilder sb = new StringBuilder(link).append('?');
        try {
            for (int i = 0; i + 1 < params.length; i += 2) {
                if (i > 0)
                    sb.append('&');
                sb.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        this.link = sb.toString();
        httputils2service._submitjob(this);
        return "";
    }

    /** The response body as UTF-8 text. */
    public String _getstring() {
        return response == null ? "" : new String(response, StandardCharsets.UTF_8);
    }

    public String _release() {
        response = null;
        return "";
    }
}
