package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * Holds the URL, method, request id and body of one request. The method starts as "GET", and in that
 * case buildUrl sends the body as a query string.
 */
public class HttpRequest {


  
    private ByteArrayOutputStream body = new ByteArrayOutputStream();
    private String method = "GET";
    private int requestId = -1;
    private String url = "";
    private Hashtable headers = null;
    
  
    /**
     * Opaque value the caller attaches to the request.
     */
    private Object userData;
  
  
    /**
     * Returns the user data.
     * 
     * @return The user data.
     */
    public Object getUserData() {
        return userData;
    }
    
    
    /**
     * Sets the user data.
     * 
     * @param userData  The user data.
     */
    public void setUserData(Object userData) {
        this.userData = userData;
    }
    

    /**
     * Creates a new instance of HttpRequest.
     * 
     * @param url     The URL that this request represents.
     * @param requestId The id the caller tags this request with.
     */
    public HttpRequest(String url, int requestId) {
        
        // Only checks for a scheme separator. A null url throws NullPointerException here, before
        // any field is set.
        if(url.indexOf("://")==-1)
            throw new IllegalArgumentException("URL is not in proper format.");
        
        this.url = url;
        this.requestId = requestId;
    }


    /**
     * Gets the body of this HttpRequest as a byte array.
     *
     * @return The current body in bytes.
     */
    public byte[] getBody() {
        return this.body.toByteArray();
    }


    /**
     * Gets the HTTP method that will be used to execute this HttpRequest.
     *
     * @return The HTTP method.
     */
    public String getMethod() {
        return this.method;
    }


    /**
     * Builds the URL that will be requested by this HttpRequest. 
     * If the HttpRequest method is GET, the current body (if any)
     * will be treated as the query string and appended to the 
     * URL.
     *
     * @return The full URL (including any query string in the body 
     * of this HttpRequest) that will be used to execute this HttpRequest.
     */
    public String buildUrl() {
        String fullUrl;
        
        if(method == "GET" && this.url != null && this.body.size() > 0) {
            // Append the content of this request to the query string
            int pos = this.url.indexOf("?");
            String initNext = (pos >= 0) ? "" : "?";
            String joinNext = initNext + ( (pos > 0 && pos < url.length()) ? "&" : "");
            
            // The body bytes are decoded with the platform default charset, so the body should
            // already be encoded text, such as urlEncode output.
            fullUrl = this.url + (joinNext + this.body.toString());
            
        } else {
            fullUrl = this.url;
        }
        
        return fullUrl;
    }


    /**
     * Sets the URL for this HttpRequest.
     *
     * @param url The URL to use when executing this HttpRequest.
     */
    public void setUrl(String url) {
        
        // Keeps the constructor's rule that the URL contains "://".
        if(url.indexOf("://")==-1)
            throw new IllegalArgumentException("URL is not in proper format.");
        
        this.url = url;
    }
    
    
    /**
     * Gets the request id.
     *
     * @return The id given to the constructor.
     */
    public int getRequestId() {
        return this.requestId;
    }
    
    
    /**
     * URL-encodes a string.
     * 
     * @param s The string to encode.
     * 
     * @return The encoded string.
     */
    public static String urlEncode(String s) {
        
        // Letters, digits, '-', '_', '.' and '*' pass through and space becomes '+'. Every other
        // character becomes one %XY escape per encoded byte, with uppercase hex digits.
        StringBuffer sb = new StringBuffer(s.length());
        ByteArrayOutputStream utf8 = new ByteArrayOutputStream(10);
        // The bytes are UTF-8, or the platform default encoding where UTF-8 is not supported.
        OutputStreamWriter writer;
        try {
            writer = new OutputStreamWriter(utf8, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            writer = new OutputStreamWriter(utf8);
        }

        // Process each character
        for(int i=0; i<s.length(); i++) {
            char c = s.charAt(i);
            // Characters that need no escaping
            if (('a' <= c && c <= 'z') || 
                ('A' <= c && c <= 'Z') || 
                ('0' <= c && c <= '9') || 
                (c == ' ') || (c == '-') || (c == '_') || 
                (c == '.') || (c == '*')) {
                
                if (c == ' ') {
                    c = '+';
                }

                sb.append(c);
            
            } else {

                // Convert the character to bytes in the writer's encoding
                try {
                    // Flushing after each character moves its bytes into utf8 at once, so they can
                    // be read just below.
                    writer.write(c);
                    writer.flush();
                    
                } catch (IOException ex) {
                    // A character that cannot be written is dropped. The reset keeps its partial
                    // bytes out of the next character's escape.
                    utf8.reset();
                    continue;
                }

                byte[] raw = utf8.toByteArray();
                
                // Append URL-encodings for each byte
                for (int j=0; j<raw.length; j++) {
                    sb.append('%');
                    
                    // The byte is sign-extended before the shift, so the mask keeps only the high
                    // nibble. For example, (byte)0xC3 is -61, -61 >> 4 is -4, and -4 & 0xf is 12,
                    // written "c" and uppercased to "C".
                    String hex = Integer.toString((raw[j] >> 4) & 0xf, 16);
                    sb.append((hex.charAt(0) >= 'a' && hex.charAt(0) <= 'z') ? 
                        (char)(hex.charAt(0) - ('a' - 'A')) :
                        hex.charAt(0));

                    hex = Integer.toString(raw[j] & 0xf, 16);
                    sb.append((hex.charAt(0) >= 'a' && hex.charAt(0) <= 'z') ? 
                        (char)(hex.charAt(0) - ('a' - 'A')) :
                        hex.charAt(0));
                }

                // Reset the stream for the next character iteration
                utf8.reset();
            }
        }

        return sb.toString();
    }
}
