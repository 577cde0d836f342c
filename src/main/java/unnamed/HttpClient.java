/*
 * Performs one blocking HTTP exchange at a time and packs the result into a FeedResponse. send
 * opens the connection for the request's URL, sets fixed request headers and writes the body for
 * POST. It then reads the whole response body, either to end of stream when the length is unknown
 * or into a buffer of the announced length. Status, content type, body and headers go into the
 * response. The connection and both streams are fields shared by send, closeStreams and
 * saveResponseHeaders, which is why send is synchronized and always ends by closing them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public abstract class HttpClient {
	
	private HttpConnection connection = null;

	private InputStream input = null;

	private OutputStream output = null;

	

    public synchronized FeedResponse send(HttpRequest request) throws IOException {
    	
        FeedResponse fr = null;
        try
        {
            // Request properties and the method are set here, before any stream is opened, since
            // the connection leaves its setup state once a stream opens.
            connection = (HttpConnection) Connector.open(request.buildUrl(), Connector.READ_WRITE, true);
            connection.setRequestProperty("IF-Modified-Since", "20 Jan 2001 16:19:14 GMT");
            connection.setRequestProperty("User-Agent", "Profile/MIDP-2.0 Configuration/CLDC-1.1");
            connection.setRequestProperty("Content-Language", "en-CA");
            connection.setRequestMethod(request.getMethod());

            if (request.getMethod().equals(HttpConnection.POST))
            {
                // The POST body is written and its stream closed before the input stream is
                // opened, so the request is complete before the response is read.
                output = connection.openOutputStream();
                output.write(request.getBody());
                output.flush();
                output.close();
            }

            input = connection.openInputStream();
            byte[] body = null;

            // getLength returns -1 when the server sends no content length.
            int length = (int) connection.getLength();

            if (length == -1)
            {
                ByteArrayOutputStream ba = new ByteArrayOutputStream();
                int next = 0;

                // A read error is logged and fails the send: a cut body is no response.
                try
                {
                    while ((next = input.read()) != -1)
                    {
                        ba.write(next);
                    }
                }
                catch (Exception e)
                {
                    System.out.println("CommConnector.sending()1 : " + e);
                    throw new IOException("Read failed: " + e);
                }

                body = ba.toByteArray();
            }
            else
            {
                body = new byte[length];
                int count = 0;
                int alreadyRead = 0;
                try
                {
                    // Stops when the buffer is full or the stream ends; on an early end the rest
                    // of the buffer stays zero. A read error fails the send.
                    while ((count = input.read(body, alreadyRead, body.length - alreadyRead)) > 0)
                    {
                        alreadyRead += count;
                        if (alreadyRead == body.length)
                            break;
                    }
                }
                catch (Exception e)
                {
                    System.out.println("CommConnector.sending()2 : " + e);
                    throw new IOException("Read failed: " + e);
                }
            }

           fr = new FeedResponse(connection.getResponseCode(), connection
                    .getType(), body);
            request.buildUrl();
            // Headers are copied while the connection field is still open; closeStreams in the
            // finally block nulls it.
            saveResponseHeaders(fr);
        }
        catch (RuntimeException exc)
        {
            // Runtime failures are logged and send returns null, while IOExceptions propagate to
            // the caller after the streams are closed.
            System.out.println("CommConnector.sending()3 : " + exc);
        }
        finally
        {
            // closed whether the send succeeds or fails
            closeStreams();
        }
        return fr;
    }
    

    /**
     * Each close sits in its own try, so one failure does not leave the others open. Fields are
     * reset to null, so a second call does nothing.
     */
    protected final void closeStreams()
    {
        try
        {
            if (input != null)
            {
                input.close();
                input = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }

        try
        {
            if (output != null)
            {
                output.close();
                output = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }

        try
        {
            if (connection != null)
            {
                connection.close();
                connection = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }
    }

    /**
     * Walks header indices from 0 until no key is returned; on an exception, the headers already
     * added stay in the response.
     */
    private void saveResponseHeaders(FeedResponse fr)
    {
        try
        {
            int i = 0;
            String key = "";
            while ((key = connection.getHeaderFieldKey(i)) != null)
            {
                fr.addHeader(key, connection.getHeaderField(i));
                if (key.equals("set-cookie"))
                {
                }
                i++;
            }
        }
        catch (Exception ex)
        {
            System.out.println("CommConnector.saveResponseHeader() : " + ex);
        }
    }
    
}
