package com.bralatro.util.file;

/**
 * Thrown when an uploaded file is not of a type that the operation allows.
 */
public class InvalidFileTypeException extends Exception
{
    private static final long serialVersionUID = 1969371766413851164L;

    /**
     * Checked, so every caller must catch or declare it.
     */
    public InvalidFileTypeException(String message)
    {
        super(message);
    }
}
