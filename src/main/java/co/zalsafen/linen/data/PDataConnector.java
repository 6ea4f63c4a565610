/*
 * Java interface behind the PDataConnector protocol: a connector turns a program map or a module
 * map into parsed content.
 */
package co.zalsafen.linen.data;

public interface PDataConnector {
    Object resolve_program(Object m);

    Object resolve_module(Object m);
}
