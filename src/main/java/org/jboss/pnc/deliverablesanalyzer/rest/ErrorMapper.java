package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Maps an exception to a response with an {@link ErrorMessage} body: a WebApplicationException keeps its status,
 * anything else is a 500.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        return Response.status(status).entity(new ErrorMessage(exception)).type(MediaType.APPLICATION_JSON).build();
    }
}
