/*
 * Turns each ManagerHome and EJBHome call into either a CORBA request or a direct call on a
 * servant in the same ORB, chosen per call by Util.isLocal. Every method has the same shape. The
 * remote branch writes the arguments, invokes, reads the result, rebuilds declared exceptions from
 * their ids and maps ORB system exceptions. The local branch brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke, and passes results and exceptions through
 * Util.copyObject. Class objects needed for reading values are loaded lazily through classForName
 * and kept in static fields shared by all instances.
 */
package lb;

import static lb._Manager_Stub.classForName;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub of ManagerHome, the peer of _Manager_Stub: a remote branch over _request/_invoke and
 * a local branch over _servant_preinvoke, with the operation names and exception ids that
 * _JOnASManager500198477Home_Tie dispatches on.
 */
public class _ManagerHome_Stub
    extends Stub
    implements ManagerHome
{

    /**
     * Repository ids of the interfaces this reference supports, the most derived first. _ids hands
     * them to the ORB for its type checks.
     */
    private static final String[] _type_ids = {
        "RMI:lb.ManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    public Manager create(int arg0)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Evaluated on every call. It is true when the servant lives in the same ORB as this stub.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true argument asks for a reply. The server side dispatches on this
                    // operation name, so the name must match it exactly.
                    org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                    // The int travels as a 32-bit CORBA long.
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The new session is read as an object reference of type lb.Manager, so the
                    // caller gets a Manager stub. The class is loaded on first use and cached in
                    // managerClass, and the same ternary recurs for each cached class below.
                    return (Manager)_in.read_Object(managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // A declared exception arrives in the reply body, led by its repository id
                    // string.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // CreateException is the only exception create declares, so it is the one id
                    // read back as a value and rethrown as itself. Any other id becomes an
                    // UnexpectedException that carries the id.
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asks for the request to be sent again, so the whole call is repeated
                    // by recursion.
                    return create(arg0);
                } finally {
                    // Runs on every path, including the rethrows above, so the reply stream goes
                    // back to the ORB.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // CORBA system errors become RemoteException subclasses. The tests rely on this
                // when a removed session answers with NoSuchObjectException.
                throw Util.mapSystemException(_exception);
            }
        } else {
            // Asks the ORB for the servant itself, checked against ManagerHome. A non-null result
            // must be released in the finally below.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", managerHomeClass != null ? managerHomeClass : (managerHomeClass = classForName("lb.ManagerHome")));
            // No usable servant is available, so create runs again and the branch is chosen
            // afresh.
            if (_so == null) {
                return create(arg0);
            }
            try {
                // The result passes through copyObject, so the caller gets what a remote call
                // would give, not the servant's own object.
                return (Manager)Util.copyObject(((ManagerHome)_so.servant).create(arg0), _orb());
            } catch (Throwable _ex) {
                // The exception is copied as well, so the caller never holds the servant-side
                // instance.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)_exception;
                }
                // Anything undeclared goes through wrapException, which maps it to the exception a
                // remote caller would see.
                throw Util.wrapException(_exception);
            } finally {
                // Pairs with the preinvoke above on every path, including exceptions.
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(java.lang.Object arg0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Java overloads become distinct operation names, with the parameter type
                    // spelled into the name. The Handle overload uses remove__javax_ejb_Handle.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    // The key goes as a CORBA any, the form in which the tie reads it.
                    Util.writeAny(_out, arg0);
                    // There is no result to read, so the reply is not kept, and _in stays null
                    // unless an exception arrives.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // RemoveException is the only declared exception here, so it alone is rethrown
                    // as itself.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A retried void call just repeats, and control then leaves through the
                    // finally.
                    remove(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw Util.mapSystemException(_exception);
            }
        } else {
            // The servant is checked against EJBHome, the interface that declares remove.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                // The return keeps the fallback from running on into the local call below.
                remove(arg0);
                return;
            }
            try {
                ((EJBHome)_so.servant).remove(Util.copyObject(arg0, _orb()));
            } catch (Throwable _ex) {
                // The copy is taken before the instanceof test, so the exception rethrown is the
                // caller's own copy.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)_exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(javax.ejb.Handle arg0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // The tie reads the handle as an abstract interface.
                    Util.writeAbstractObject(_out, arg0);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    remove(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw Util.mapSystemException(_exception);
            }
        } else {
            // Same fallback as the Object overload, under this overload's own operation name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(arg0);
                return;
            }
            try {
                ((EJBHome)_so.servant).remove((javax.ejb.Handle)Util.copyObject(arg0, _orb()));
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)_exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Getters become IDL attribute reads. getEJBMetaData maps to _get_EJBMetaData,
                    // keeping its capitals because the name after get starts with two capitals,
                    // while getHomeHandle maps to _get_homeHandle.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The metadata comes by value, as the tie writes it.
                    return (javax.ejb.EJBMetaData)_in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // No application exception is declared, so any id that comes back is
                    // unexpected.
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A retried getter simply asks again.
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw Util.mapSystemException(_exception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                // The metadata is copied, so the caller gets its own value, matching the by-value
                // read in the remote branch.
                return (javax.ejb.EJBMetaData)Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(), _orb());
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // HomeHandle is read as an abstract interface, so the reply may carry it
                    // either as a value or as an object reference.
                    return (javax.ejb.HomeHandle)_in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw Util.mapSystemException(_exception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                // As in the remote branch, the handle goes back to the caller as a copy.
                return (javax.ejb.HomeHandle)Util.copyObject(((EJBHome)_so.servant).getHomeHandle(), _orb());
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Class cache shared by every instance of the stub. Each field starts null and is filled by
     * classForName on first need.
     */
    static Class managerClass;
    static Class managerHomeClass;
    static Class ejbHomeClass;
    static Class createExceptionClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
}
