/*
 * Receives remote CORBA requests for an EJB remote object and forwards them to a
 * JOnASManager500198477Remote target. _invoke matches the operation name to a private handler. The
 * handler reads the arguments in parameter order, calls the target, and writes the result into a
 * reply from the ResponseHandler. Only remove turns a declared exception into an exception reply.
 * Failures in the other handlers propagate to _invoke, which wraps them in UnknownException unless
 * they are already CORBA system exceptions. setTarget must run before any request is dispatched.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.Remote;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JOnASManager500198477Remote_Tie extends Servant implements Tie {

    private JOnASManager500198477Remote target = null;
    /**
     * Returned for every object id, with the Manager interface id before its EJBObject base.
     */
    private static final String[] _type_ids = {
        "RMI:lb.Manager:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler _rh)
                throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Names are grouped by length before equals is tried. With length 8, setValue,
            // movement and checkAll are compared in that order, and lengths 11 and 12 also share
            // one case among several names. A name whose length matches no case goes straight to
            // BAD_OPERATION.
            switch (method.length()) {
                case 6:
                    if (method.equals("remove"))
                        return remove(in, _rh);
                    break;
                case 8:
                    if (method.equals("setValue"))
                        return setValue(in, _rh);
                    if (method.equals("movement"))
                        return movement(in, _rh);
                    if (method.equals("checkAll"))
                        return checkAll(in, _rh);
                    break;
                case 9:
                    if (method.equals("createAll"))
                        return createAll(in, _rh);
                    break;
                case 11:
                    if (method.equals("_get_handle"))
                        return _get_handle(in, _rh);
                    if (method.equals("isIdentical"))
                        return isIdentical(in, _rh);
                    if (method.equals("setAccounts"))
                        return setAccounts(in, _rh);
                    break;
                case 12:
                    if (method.equals("checkAccount"))
                        return checkAccount(in, _rh);
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, _rh);
                    break;
                case 15:
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, _rh);
                    break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions such as BAD_OPERATION pass through unchanged. Any other exception
            // or error raised while handling the request, including one from the target, is
            // wrapped in UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream remove(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        try {
            target.remove();
        } catch (RemoveException ex) {
            // The reply carries the RemoveException repository id string first, then the exception
            // written as a value. The RemoveException Class is cached after its first lookup.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/RemoveEx:1.0");
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }

        // Generate reply
        return rh.createReply();
    }

    private OutputStream checkAll(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        boolean $result = target.checkAll();

        // Generate reply
        OutputStream out = rh.createReply();
        // A boolean result needs no class lookup; it is written directly onto the reply stream.
        out.write_boolean($result);

        return out;
    }

    private OutputStream setValue(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        int $arg0;
        // The int parameter is read as a 32-bit IDL long.
        $arg0 = in.read_long();

        // Invoke method on target object
        target.setValue($arg0);

        // Generate reply
        return rh.createReply();
    }

    private OutputStream checkAccount(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        int $arg0;
        $arg0 = in.read_long();

        // Invoke method on target object
        boolean $result = target.checkAccount($arg0);

        // Generate reply
        OutputStream out = rh.createReply();
        out.write_boolean($result);

        return out;
    }

    private OutputStream createAll(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        int $arg0;
        $arg0 = in.read_long();

        // Invoke method on target object
        target.createAll($arg0);

        // Generate reply
        return rh.createReply();
    }

    private OutputStream movement(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        target.movement();

        // Generate reply
        return rh.createReply();
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        javax.ejb.EJBObject $arg0;
        // Passing the EJBObject class to read_Object asks the ORB for a reference of that type,
        // which the cast then relies on.
        $arg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

        // Invoke method on target object
        boolean $result = target.isIdentical($arg0);

        // Generate reply
        OutputStream out = rh.createReply();
        out.write_boolean($result);

        return out;
    }

    private OutputStream setAccounts(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        int $arg0;
        // The two ints must be read in parameter order. If the caller wrote them in a different
        // order, the target would receive them swapped.
        $arg0 = in.read_long();
        int $arg1;
        $arg1 = in.read_long();

        // Invoke method on target object
        target.setAccounts($arg0, $arg1);

        // Generate reply
        return rh.createReply();
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        javax.ejb.EJBHome $result = target.getEJBHome();

        // Generate reply
        OutputStream out = rh.createReply();
        // The home is written as an object reference, not copied by value.
        Util.writeRemoteObject(out, $result);

        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        javax.ejb.Handle $result = target.getHandle();

        // Generate reply
        OutputStream out = rh.createReply();
        // Writing the Handle as an abstract object lets the stream send it either as a reference
        // or as a value.
        Util.writeAbstractObject(out, $result);

        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        Object $result = target.getPrimaryKey();

        // Generate reply
        OutputStream out = rh.createReply();
        // The primary key is declared as Object, so it is written as a CORBA any carrying its
        // runtime type.
        Util.writeAny(out, $result);

        return out;
    }

    public void setTarget(Remote target) {
        // A Remote of any other type throws ClassCastException here, leaving the previous target
        // unchanged.
        this.target = (JOnASManager500198477Remote) target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }

    public void deactivate() {
        try {
            // Finds this servant's id in its POA and deactivates it. The three POA exceptions are
            // ignored, so calling this on an inactive servant has no effect.
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (WrongPolicy ex) {
        } catch (ObjectNotActive ex) {
        } catch (ServantNotActive ex) {
        }
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // set_delegate is available only on the CORBA 2.3 ORB, so any other ORB is reported as
        // BAD_PARAM.
        try {
            ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant needs an org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * Each cache starts null and is set on first use by the conditional expressions in remove and
     * isIdentical. Later requests reuse the stored Class.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. That Error propagates
     * out of the handler, and _invoke wraps it in UnknownException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
