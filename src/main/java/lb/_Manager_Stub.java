/*
 * Client-side proxy that lets a caller use an lb.Manager remote bean through RMI-IIOP, whether the
 * bean lives in another process or the same one. Every method first asks Util.isLocal; if the
 * target is remote it marshals the arguments into a CORBA request, invokes it and unmarshals the
 * reply, and otherwise it borrows the local servant through _servant_preinvoke, calls it directly
 * and releases it with _servant_postinvoke. The local path copies object arguments, results and
 * exceptions with Util.copyObject so callers keep by-value semantics. Lazily filled static Class
 * fields, shared by all methods and loaded through classForName, supply the types each path needs.
 */
package lb;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Extends the portable CORBA Stub so the ORB supplies the request, reply and servant plumbing used
 * by every method below, while implementing Manager so callers see an ordinary remote interface.
 */
public class _Manager_Stub
	extends Stub 
    implements Manager 
{

    /**
     * Repository ids this proxy claims to support, most derived first: the Manager interface, then
     * the EJBObject interface it inherits from; the ORB compares these during narrowing and type
     * checks.
     */
    private static final String[] _type_ids = {
                "RMI:lb.Manager:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }


 /**
  * Inherited EJBObject property read; the wire operation is named "_get_primaryKey" because a Java
  * getter is sent as an IDL attribute read.
  */
 public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        // Util.isLocal decides the path for this call only, so the same proxy can switch between
        // the remote and colocated branches from one call to the next.
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true argument asks for a reply, which is needed here because a result
                    // must come back.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    
		    _in = _invoke(_out);                    
                    // The key is declared as Object, so it travels as a CORBA any and readAny
                    // recovers its Java value.
                    return Util.readAny( _in );
                    
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    // An ApplicationException means the server raised a declared user exception; its
		    // stream starts with the exception's repository id. This method declares none beyond
		    // RemoteException, so any id is reported as an UnexpectedException.
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                    
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException asks the client to send the request again, for example
                    // after a forward to another location, so the whole method is re-entered,
                    // which also re-runs the locality check.
                    return getPrimaryKey();                    
	        } finally {
                    // The reply stream is handed back to the ORB whether the call returned, threw
                    // or was retried.
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {
		
		// Any CORBA system failure, including one raised while reading the reply or during a
		// retry, is turned into the matching java.rmi exception, which this method then throws.
		throw Util.mapSystemException(_exception);
	    }
	}else{
            // Requests the colocated servant for this operation and checks it against EJBObject,
            // the interface that declares the method; the Class is loaded once and cached in the
            // static field.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            // A null servant means the object is no longer local or not of the expected type, so
            // the call restarts and normally goes out remotely instead.
            if (_so == null) {
	        return getPrimaryKey();                
            }
            try {
                // The result is copied with the stub's ORB so the caller cannot share mutable
                // state with the servant, as it would not over the wire.
                return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), _orb());
            }catch(Throwable _ex){
                // The exception is copied for the same reason, then wrapException turns anything
                // that is not already a RemoteException into one before it is thrown.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                // Always paired with the preinvoke above, even when the servant call throws.
                _servant_postinvoke(_so);            
            }
	}
    }



 public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    
                    // The argument is itself a remote reference, so it is written as an object
                    // reference rather than as a value.
                    Util.writeRemoteObject(_out,arg0);
                    _in = _invoke(_out);
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return isIdentical(arg0);                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            // Same colocated pattern as getPrimaryKey, typed against EJBObject because isIdentical
            // is inherited from that interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
	        return isIdentical(arg0);                        
            }
            try {
                // Only the argument needs copying; the boolean result is a primitive and is
                // returned as is.
                arg0 = (EJBObject)Util.copyObject(arg0, _orb());
	        return ((EJBObject)_so.servant).isIdentical(arg0);
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

 /**
  * Uses the CORBA_2_3 stream type because reading an abstract interface, as javax.ejb.Handle is
  * mapped, needs the 2.3 portable API.
  */
 public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // read_abstract_interface lets the reply carry the Handle either as an object
                    // reference or as a serialized value, with the Class telling the stream what
                    // to produce.
                    return (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                    
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getHandle();                    
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {
		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
	        return getHandle();                
            }
            try {
                return (javax.ejb.Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

 /**
  * The only method here with a checked user exception, so both paths have extra handling to
  * surface RemoveException unchanged.
  */
 public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    
		    // No result is read; _in stays null on success, and the finally block still runs.
		    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
		    String _exception_id = _in.read_string();
		    // Compares against the repository id under which a RemoveException is sent; only on a
		    // match is the exception value read and rethrown as itself, and every other id still
		    // becomes an UnexpectedException.
		    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
			// RemoveException travels as a value type, so read_value rebuilds the Java object
			// using the cached Class.
			throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }
		    throw new UnexpectedException(_exception_id);                    
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A void retry returns nothing, so control falls through to the finally block
                    // and leaves the method normally once the re-sent call completes.
                    remove();                    
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {
		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
	        // The explicit return keeps the method from going on to use the null servant after the
	        // remote retry finishes.
	        remove();                
	        return;
            }
            try {
	        ((EJBObject)_so.servant).remove();
                return;
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		// A copied RemoveException is thrown directly so the caller sees the declared exception
		// rather than a wrapped RemoteException, just as on the remote path.
		if (_exception instanceof javax.ejb.RemoveException) {
		    throw (javax.ejb.RemoveException)_exception;
                                   
                }

                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

 /**
  * The home is a remote object, so it is read as an object reference and not as a value.
  */
 public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    
		    _in = _invoke(_out);
                    // Passing the EJBHome Class lets read_Object return a reference of that type,
                    // so the cast succeeds.
                    return (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                    
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getEJBHome();                    
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {
		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
	        return getEJBHome();                
            }
            try {
                return (javax.ejb.EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

    /**
     * Class caches shared by all instances; each starts null and is set on first use through the
     * ternaries in the methods, so each name is normally looked up only once.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class managerClass;
    /**
     * Used only to fill the caches above; a missing class is treated as a linkage failure rather
     * than a checked error.
     */
    static Class classForName(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException ex){
            // Rethrows as the unchecked NoClassDefFoundError so callers need not declare
            // ClassNotFoundException, keeping the original message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    
    }


 /**
  * First of the bean's own business methods; from here on the colocated path checks the servant
  * against lb.Manager instead of EJBObject.
  */
 public boolean checkAll()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("checkAll", true);
                    
                    _in = _invoke(_out);
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return checkAll();                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            // Uses the managerClass cache, since checkAll is declared on Manager and not on
            // EJBObject.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkAll", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        return checkAll();                        
            }
            try {
	        // No argument or result copying is needed because the call takes no arguments and
	        // returns a primitive boolean.
	        return ((Manager)_so.servant).checkAll();
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }


 /**
  * Like every int parameter here, arg0 is sent as an IDL long, which is 32 bits, so any Java int
  * value crosses unchanged.
  */
 public void setValue( int arg0 )
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("setValue", true);
                    
                    // Arguments must be written in declaration order after _request and before
                    // _invoke, since the server reads them back in that order.
                    _out.write_long(arg0);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // As in remove, the void retry falls through to the finally block once it
                    // completes.
                    setValue(arg0);                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setValue", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        setValue(arg0);                        
	        return;
            }
            try {
	        ((Manager)_so.servant).setValue(arg0);
                return;
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }


 /**
  * Returns the server's boolean answer for the given int; on the local path the int is passed
  * straight through, since primitives need no copying.
  */
 public boolean checkAccount( int arg0 )
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("checkAccount", true);
                    
                    // The single int is the whole request body, and the reply body is a single
                    // boolean read right after _invoke.
                    _out.write_long(arg0);
                    _in = _invoke(_out);
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return checkAccount(arg0);                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkAccount", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        return checkAccount(arg0);                        
            }
            try {
	        return ((Manager)_so.servant).checkAccount(arg0);
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }


 /**
  * Takes no arguments and returns nothing, so the request body is empty and only failures come
  * back.
  */
 public void movement()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("movement", true);
                    
                    // A void operation still waits for the reply, because _request was called with
                    // true, so server-side failures surface here.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    movement();                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("movement", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        movement();                        
	        return;
            }
            try {
	        ((Manager)_so.servant).movement();
                return;
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

 /**
  * Follows the same pattern as setValue: one int out, no result back.
  */
 public void createAll( int arg0 )
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("createAll", true);
                    
                    // Written before _invoke; writing after it would send a request without its
                    // argument.
                    _out.write_long(arg0);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    createAll(arg0);                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createAll", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        createAll(arg0);                        
	        return;
            }
            try {
	        ((Manager)_so.servant).createAll(arg0);
                return;
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }

 /**
  * Two ints are sent, so both paths must keep arg0 before arg1 to match the server's reading
  * order.
  */
 public void setAccounts( int arg0 , int arg1 )
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("setAccounts", true);
                    
                    // For example, setAccounts(3, 7) writes 3 then 7, and the server hands them
                    // back as arg0 = 3 and arg1 = 7.
                    _out.write_long(arg0);
                    _out.write_long(arg1);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
		    _in = _exception.getInputStream();
		    String _exception_id = _in.read_string();
		    throw new UnexpectedException(_exception_id);                        
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    setAccounts(arg0,arg1);                        
	        } finally {
                    _releaseReply(_in);
                }
	    } catch (org.omg.CORBA.SystemException _exception) {		
		throw Util.mapSystemException(_exception);
	    }
	}else{
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAccounts", managerClass != null ? managerClass : (managerClass = classForName("lb.Manager")));
            if (_so == null) {
	        setAccounts(arg0,arg1);                        
	        return;
            }
            try {
	        ((Manager)_so.servant).setAccounts(arg0,arg1);
                return;
            }catch(Throwable _ex){
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }finally {
                
                _servant_postinvoke(_so);            
            }
	}
    }


}
