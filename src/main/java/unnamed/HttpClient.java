package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Connection and streams are instance fields, so send is synchronized to run one request at a time
 * per client.
 */
public abstract class HttpClient {
	
	private HttpConnection HC = null;

	private InputStream IS = null;

	private OutputStream OS = null;

	

    public synchronized FeedResponse send(HttpRequest request) throws IOException {
    	
        FeedResponse fr = null;
        try
        {
            HC = (HttpConnection) Connector.open(request.buildUrl(), Connector.READ_WRITE, true);
            HC.setRequestProperty("IF-Modified-Since", "20 Jan 2001 16:19:14 GMT");
            HC.setRequestProperty("User-Agent", "Profile/MIDP-2.0 Configuration/CLDC-1.1");
            HC.setRequestProperty("Content-Language", "en-CA");
            HC.setRequestMethod(request.getMethod());

            // The POST body is written and its stream closed before the response stream is opened.
            if (request.getMethod().equals(HttpConnection.POST))
            {
                OS = HC.openOutputStream();
                OS.write(request.getBody());
                OS.flush();
                OS.close();
            }

            IS = HC.openInputStream();
            byte[] s_Response = null;

            int length = (int) HC.getLength();

            // HttpConnection reports -1 for an unknown length, so the body is then read byte by
            // byte to end of stream.
            if (length == -1)
            {
                ByteArrayOutputStream ba = new ByteArrayOutputStream();
                int status = 0;

                // A read error is logged and fails the send: a cut body is no response.
                try
                {
                    while ((status = IS.read()) != -1)
                    {
                        ba.write(status);
                    }
                }
                catch (Exception e)
                {
                    System.out.println("CommConnector.sending()1 : " + e);
                    throw new IOException("Read failed: " + e);
                }

                s_Response = ba.toByteArray();
            }
            else
            {
                s_Response = new byte[length];
                int status = 0;
                int alreadyRead = 0;
                try
                {
                    // Stops when the buffer is full or the stream ends; on an early end the rest
                    // of the buffer stays zero. A read error fails the send.
                    while ((status = IS.read(s_Response, alreadyRead, s_Response.length - alreadyRead)) > 0)
                    {
                        alreadyRead += status;
                        if (alreadyRead == s_Response.length)
                            break;
                    }
                }
                catch (Exception e)
                {
                    System.out.println("CommConnector.sending()2 : " + e);
                    throw new IOException("Read failed: " + e);
                }
            }

           fr = new FeedResponse(HC.getResponseCode(), HC
                    .getType(), s_Response);
            request.buildUrl();
            saveResponseHeaders(fr);
        }
        catch (RuntimeException exc)
        {
            // RuntimeExceptions are logged and null is returned; IOExceptions reach the caller.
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
     * Each close is guarded separately so one failure does not keep the others open, and fields
     * are nulled for the next send.
     */
    protected final void closeStreams()
    {
        try
        {
            if (IS != null)
            {
                IS.close();
                IS = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }

        try
        {
            if (OS != null)
            {
                OS.close();
                OS = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }

        try
        {
            if (HC != null)
            {
                HC.close();
                HC = null;
            }
        }
        catch (Exception ex)
        {
            // nothing to do here
        }
    }

    private void saveResponseHeaders(FeedResponse fr)
    {
        try
        {
            int i = 0;
            String key = "";
            // Header indexes are walked from 0 until getHeaderFieldKey returns null.
            while ((key = HC.getHeaderFieldKey(i)) != null)
            {
                fr.addHeader(key, HC.getHeaderField(i));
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
