package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The service's main. Kept out of ApplicationImpl: Quarkus.run must set up JBoss logging before that class
 * initialises.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
