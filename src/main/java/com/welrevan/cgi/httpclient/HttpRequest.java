/*
 * Describes one HTTP call and assembles it through the nested Builder. Builder calls collect the
 * URL, headers and one kind of body: form fields, multipart parts, a JSON object or a SOAP
 * envelope. Most of these calls also set the HTTP method and media type, so the last such call
 * decides both. build() fills {key} placeholders in the URL, appends query pairs and passes
 * everything to the private constructor. The resulting HttpRequest only offers getters, which a
 * consumer reads to send a real request. Part and SOAPBody1_2 are the value types carried by the
 * multipart and SOAP bodies.
 */
package com.welrevan.cgi.httpclient;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.MediaType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Describes a network request: method, URL, headers and one of the supported body kinds
 * (form, multipart parts, JSON object or SOAP envelope).
 */
public class HttpRequest {
    /**
     * FORM_MEDIA_TYPE is the Builder's default; the multipart, JSON and SOAP types are set by the
     * matching Builder calls.
     */
    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    public static final MediaType MULTIPART_MEDIA_TYPE = MediaType.parse("multipart/form-data");
    public static final MediaType STREAM_MEDIA_TYPE = MediaType.parse("application/octet-stream");
    public static final MediaType SOAP_XML_MEDIA_TYPE = MediaType.parse("application/soap+xml; charset=utf-8");
    public static final MediaType JOSN_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private String url;
    private final String method;
    private MediaType mediaType;
    /**
     * Null when the Builder never received a header or header map.
     */
    private Map<String, String> headers;
    private Map<String, String> formBody;
    /**
     * Null unless a Builder multipart call was made; parts keep the order in which they were
     * added.
     */
    private List<Part> multipartBody;
    private SOAPBody soapBody;
    /**
     * True only when the request came from Builder.postJsonBody, which also sets jsonObject and
     * the JSON media type.
     */
    private boolean needConvert;
    private Object jsonObject;

    public boolean isNeedConvert() {
        return needConvert;
    }

    public Object getJsonObject() {
        return jsonObject;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getFormBody() {
        return formBody;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getUrl() {
        return url;
    }

    public SOAPBody getSoapBody() {
        return soapBody;
    }

    public List<Part> getMultipartBody() {
        return multipartBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Private, so instances come only from Builder.build(); the maps and list are stored as passed
     * in, not copied.
     */
    private HttpRequest(String method, String url, MediaType mediaType, Map<String, String> headers, Map<String, String> formBody,
                        List<Part> multipartBody, boolean needConvert, Object jsonObject, SOAPBody soapBody) {
        this.method = method;
        this.url = url;
        this.mediaType = mediaType;
        this.headers = headers;
        this.formBody = formBody;
        this.multipartBody = multipartBody;
        this.needConvert = needConvert;
        this.jsonObject = jsonObject;
        this.soapBody = soapBody;
    }

    /**
     * One multipart field. Each constructor sets the key and one of value, file or bytes,
     * optionally with a file name, and leaves the rest null, so a reader can tell the kind of part
     * by which getter is non-null.
     */
    public static class Part {
        private String key;
        private String value;
        private String fileName;
        private File file;
        private byte[] bytes;

        public Part(String key, String fileName, File file) {
            this.key = key;
            this.fileName = fileName;
            this.file = file;
        }

        public Part(String key, String fileName, byte[] bytes) {
            this.key = key;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        public Part(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public Part(String key, File file) {
            this.key = key;
            this.file = file;
        }

        public Part(String key, byte[] bytes) {
            this.key = key;
            this.bytes = bytes;
        }

        public String getKey() {
            return key;
        }

        public String getFileName() {
            return fileName;
        }

        public File getFile() {
            return file;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public String getValue() {
            return value;
        }
    }

    public interface SOAPBody {
        Element getEnvelope();
    }

    /**
     * Builds a SOAP 1.2 DOM tree: an Envelope with a Body child holding one element named after
     * the method, to which addParam appends parameters.
     */
    public static class SOAPBody1_2 implements SOAPBody {
        private Document document;

        private Element envelopeElement;
        private Element node;

        /**
         * createElement is not namespace-aware, so the prefixed names are created as literal names
         * and the namespaces are declared as plain xmlns attributes. A null or empty namespace
         * leaves the method element without an xmlns attribute.
         */
        public SOAPBody1_2(String method, String namespace) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder;
            try {
                builder = factory.newDocumentBuilder();
                document = builder.newDocument();
                envelopeElement = document.createElement("soap12:Envelope");

                envelopeElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                envelopeElement.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
                envelopeElement.setAttribute("xmlns:soap12", "http://www.w3.org/2003/05/soap-envelope");

                Element bodyElement = document.createElement("soap12:Body");
                envelopeElement.appendChild(bodyElement);

                node = document.createElement(method);
                if (!TextUtils.isEmpty(namespace)) {
                    node.setAttribute("xmlns", namespace);
                }
                bodyElement.appendChild(node);

            } catch (ParserConfigurationException e) {
                // On failure the stack trace is printed and document, envelopeElement and node
                // stay null, so getEnvelope then returns null.
                e.printStackTrace();
            }
        }

        /**
         * Appends a child element under the method element, in call order; String.valueOf writes a
         * null value as the text "null".
         */
        public void addParam(String param, Object value) {
            Element paramNode = document.createElement(param);
            paramNode.setTextContent(String.valueOf(value));
            node.appendChild(paramNode);
        }

        @Override
        public Element getEnvelope() {
            return envelopeElement;
        }
    }

    /**
     * Collects request settings across chained calls. build() does not reset this state, so one
     * Builder can produce several requests with the same settings.
     */
    public static class Builder {
        private boolean needConvert = false;
        private Object jsonObject;
        private String url;
        /**
         * Values for URL placeholders, keyed by the name without braces.
         */
        private Map<String, String> replace;
        private Map<String, String> query;
        private Map<String, String> headers;
        /**
         * Stays empty until a method-setting call; each such call overwrites it, so the last one
         * wins.
         */
        private String method = "";
        /**
         * Once a multipart, JSON or SOAP call changes this, no later call sets it back to the form
         * type.
         */
        private MediaType mediaType = FORM_MEDIA_TYPE;
        private Map<String, String> formBody;
        private List<Part> multipartBody;
        private SOAPBody soapBody;

        public String getUrl() {
            return url;
        }

        public String getMethod() {
            return method;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            setMethod("GET");
            return this;
        }

        private void setMethod(String method) {
            this.method = method;
        }

        public Builder delete() {
            setMethod("DELETE");
            return this;
        }

        /**
         * Marks the body for conversion from jsonObject and switches to the JSON media type; any
         * form fields collected earlier remain in formBody.
         */
        public Builder postJsonBody(Object jsonObject) {
            setMethod("POST");
            needConvert = true;
            this.jsonObject = jsonObject;
            mediaType = JOSN_MEDIA_TYPE;
            return this;
        }

        public Builder post() {
            setMethod("POST");
            return this;
        }

        /**
         * Adds one form field; a repeated key overwrites the earlier value, and String.valueOf
         * turns null into "null".
         */
        public Builder post(String key, Object value) {
            setMethod("POST");
            if (formBody == null) {
                formBody = new HashMap<>();
            }
            formBody.put(key, String.valueOf(value));
            return this;
        }

        /**
         * Merges the given fields into any collected so far; the argument must not be null, since
         * putAll would throw.
         */
        public Builder post(Map<String, String> formBody) {
            setMethod("POST");
            if (this.formBody == null) {
                this.formBody = new HashMap<>();
            }
            this.formBody.putAll(formBody);
            return this;
        }

        public Builder soap(SOAPBody soapBody) {
            setMethod("POST");
            mediaType = SOAP_XML_MEDIA_TYPE;
            this.soapBody = soapBody;
            return this;
        }

        /**
         * Registers a value for the {key} placeholder and switches the method to GET, overriding
         * an earlier POST.
         */
        public Builder replace(String key, Object value) {
            setMethod("GET");
            if (replace == null) {
                replace = new HashMap<>();
            }
            // String.valueOf turns a null value into the text "null", so the stored value is never
            // null.
            replace.put(key, String.valueOf(value));
            return this;
        }

        /**
         * Even a null value switches the method to GET; only the pair itself is then skipped.
         */
        public Builder query(String key, String value) {
            setMethod("GET");
            if (value == null) {
                return this;
            }
            if (query == null) {
                query = new HashMap<>();
            }
            query.put(key, value);
            return this;
        }

        /**
         * Parts accumulate in call order, and a repeated key adds another part instead of
         * replacing the earlier one.
         */
        public Builder multipart(String key, String fileName, File file) {
            setMethod("POST");
            if (multipartBody == null) {
                multipartBody = new ArrayList<>();
            }
            multipartBody.add(new Part(key, fileName, file));
            mediaType = MULTIPART_MEDIA_TYPE;
            return this;
        }

        public Builder multipart(String key, String fileName, byte[] bytes) {
            setMethod("POST");
            if (multipartBody == null) {
                multipartBody = new ArrayList<>();
            }
            multipartBody.add(new Part(key, fileName, bytes));
            mediaType = MULTIPART_MEDIA_TYPE;
            return this;
        }

        public Builder multipart(String key, String value) {
            setMethod("POST");
            if (multipartBody == null) {
                multipartBody = new ArrayList<>();
            }
            multipartBody.add(new Part(key, value));
            mediaType = MULTIPART_MEDIA_TYPE;
            return this;
        }

        /**
         * Replaces the whole query map, dropping pairs added by query(key, value), and leaves the
         * HTTP method unchanged. The given map itself is kept, so later query(key, value) calls
         * put into it.
         */
        public Builder query(Map<String, String> query) {
            this.query = query;
            return this;
        }

        /**
         * Replaces any headers added earlier; the given map itself is kept, so later header calls
         * put into it.
         */
        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder header(String key, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(key, value);
            return this;
        }

        public HttpRequest build() {
            StringBuilder builder = new StringBuilder(url);
            if (replace != null && !replace.isEmpty()) {
                Set<Map.Entry<String, String>> entrys = replace.entrySet();
                for (Map.Entry<String, String> entry : entrys) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    String placeholder = "{".concat(key).concat("}");
                    // Only the first occurrence of each placeholder is changed.
                    int indexOf = builder.indexOf(placeholder);
                    if (indexOf > 0) {
                        if (value == null) {
                            builder.delete(indexOf, indexOf + placeholder.length());
                        } else {
                            builder.replace(indexOf, indexOf + placeholder.length(), value);
                        }
                    }
                }
            }
            if (query != null && !query.isEmpty()) {
                // Uses '&' when the URL already has a '?', otherwise '?'; pairs follow the
                // HashMap's iteration order and are appended as given.
                builder.append(builder.indexOf("?") >= 0 ? "&" : "?");
                Set<Map.Entry<String, String>> sets = query.entrySet();
                Iterator<Map.Entry<String, String>> iterator = sets.iterator();
                if (iterator.hasNext()) {

                    // Writes key=value and adds '&' only between pairs, so no separator follows
                    // the last pair.
                    while (true) {
                        Map.Entry<String, String> next = iterator.next();
                        String key = next.getKey();
                        String value = next.getValue();
                        builder.append(key);
                        builder.append('=');
                        builder.append(value);
                        if (iterator.hasNext()) {
                            builder.append('&');
                        } else {
                            break;
                        }
                    }
                }
            }
            return new HttpRequest(method, builder.toString(), mediaType, headers, formBody, multipartBody, needConvert, jsonObject, soapBody);
        }
    }
}
