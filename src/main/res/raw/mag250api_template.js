// Script template shared by the page API objects; the objects themselves are added natively.
console.log('page API ready')
