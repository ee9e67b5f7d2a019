/*
 * Checked exception declared by most AdaptationClientService calls, either wrapping an underlying
 * cause or carrying a message plus a collection of further messages.
 */
package com.bralatro.jump.jdm.service.client;

import java.util.Collection;

public class AdaptationClientException extends Exception
{
    private static final long serialVersionUID = 5046623355725101490L;

    /**
     * Raw collection filled only by the message-and-collection constructor or setMessages; the
     * cause-based constructors leave it null.
     */
    private Collection _messages;

    public AdaptationClientException(Throwable cause)
    {
        super(cause);
    }

    public AdaptationClientException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public AdaptationClientException(String msg, Collection messages)
    {
        super(msg);
        setMessages(messages);
    }

    public Collection getMessages()
    {
        return _messages;
    }

    public void setMessages(Collection messages)
    {
        _messages = messages;
    }

}
