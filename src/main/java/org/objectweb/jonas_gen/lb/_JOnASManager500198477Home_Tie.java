/*
 * Receives remote CORBA requests for a home object and forwards them to a
 * JOnASManager500198477Home target. _invoke picks a private handler by operation name. Each
 * handler reads its arguments from the request stream, calls the target, and writes either the
 * result or a declared EJB exception into a reply from the ResponseHandler. setTarget must be
 * called before any request is dispatched, because every handler reads the target field. Class
 * objects needed for value marshalling are looked up lazily and kept in static fields shared by
 * all instances.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import lb.Manager;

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

public class _JOnASManager500198477Home_Tie extends Servant implements Tie {

    /**
     * Set only by setTarget. While it is null, any dispatched request throws a
     * NullPointerException, which _invoke wraps in UnknownException.
     */
    private JOnASManager500198477Home target = null;
    /**
     * Returned for every object id, with the most derived interface id before its EJBHome base.
     */
    private static final String[] _type_ids = {
        "RMI:lb.ManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler _rh)
                throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Switching on the name length first limits the string comparisons. For example,
            // "create" has length 6, so only that case runs equals. Both remove overloads are 24
            // characters long, so that case tries the two parameter-mangled names in turn.
            switch (method.length()) {
                case 6:
                    if (method.equals("create"))
                        return create(in, _rh);
                    break;
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, _rh);
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, _rh);
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, _rh);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, _rh);
                    break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // A SystemException, including the BAD_OPERATION thrown for an unmatched name, passes
            // through unchanged. Any other exception or error raised by a handler is wrapped in
            // UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream create(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        int $arg0;
        // The Java int parameter travels as a 32-bit IDL long.
        $arg0 = in.read_long();

        // Invoke method on target object
        Manager $result;
        try {
            $result = target.create($arg0);
        } catch (CreateException ex) {
            // Only CreateException gets an exception reply: the repository id string is written
            // first, then the exception as a value. Any other failure from create reaches _invoke
            // and becomes UnknownException.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/CreateEx:1.0");
            _out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }

        // Generate reply
        OutputStream out = rh.createReply();
        // The new Manager is written as an object reference rather than by value.
        Util.writeRemoteObject(out, $result);

        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        Object $arg0;
        // The parameter is declared as Object, so it arrives as a CORBA any carrying its own type.
        $arg0 = Util.readAny(in);

        // Invoke method on target object
        try {
            target.remove($arg0);
        } catch (RemoveException ex) {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/RemoveEx:1.0");
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }

        // Generate reply
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh)
                throws Throwable {
        // Arguments
        javax.ejb.Handle $arg0;
        // Reading the Handle as an abstract interface lets it arrive either as an object reference
        // or as a value.
        $arg0 = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

        // Invoke method on target object
        try {
            target.remove($arg0);
        } catch (RemoveException ex) {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/RemoveEx:1.0");
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }

        // Generate reply
        return rh.createReply();
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        EJBMetaData $result = target.getEJBMetaData();

        // Generate reply
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // The metadata is marshalled by value, so the returned object must be Serializable. If it
        // is not, the cast fails and the request ends in UnknownException.
        out.write_value((java.io.Serializable) $result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh)
                throws Throwable {

        // Invoke method on target object
        javax.ejb.HomeHandle $result = target.getHomeHandle();

        // Generate reply
        OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, $result);

        return out;
    }

    public void setTarget(Remote target) {
        // A Remote of any other type throws ClassCastException here.
        this.target = (JOnASManager500198477Home) target;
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
            // ignored, so calling this on a servant that is not active has no effect.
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
        // set_delegate exists only on the CORBA 2.3 ORB, so any other ORB is reported as
        // BAD_PARAM.
        try {
            ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant needs an org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * Each cache starts null and is filled on first use by the conditional expressions in the
     * handlers. Later requests reuse the stored Class.
     */
    static Class removeExceptionClass;
    static Class createExceptionClass;
    static Class handleClass;
    static Class ejbMetaDataClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error that the
     * handlers let propagate and _invoke wraps in UnknownException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
