package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Maps an exception to a response with an {@link ErrorMessage} body: a WebApplicationException keeps its status and
 * headers (such as a 405's Allow), anything else is a 500.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        Response.ResponseBuilder response = exception instanceof WebApplicationException
                ? Response.fromResponse(((WebApplicationException) exception).getResponse())
                : Response.status(Response.Status.INTERNAL_SERVER_ERROR);
        return response.entity(new ErrorMessage(exception)).type(MediaType.APPLICATION_JSON).build();
    }
}
