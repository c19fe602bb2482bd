/*
 * Empty class with no fields or methods, so it carries no data.
 */
package net.galrenix.www.common.server.req_res;

public class BaseRes {
}
